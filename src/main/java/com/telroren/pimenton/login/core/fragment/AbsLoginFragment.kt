/*
 * Gives each login fragment a LoginModel and the binding of its layout. The binding is set in
 * onCreateView, and the subclass hooks then run in onViewCreated. Subclasses supply the layout id
 * and the submit action, and they reach views through getBinding.
 */
package com.telroren.pimenton.login.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telroren.pimenton.login.core.LoginModel
import com.telroren.pimenton.login.core.R

/** A login page bound to its layout (initContentView): initView, then initData; its submit button runs onSubmit. */
abstract class AbsLoginFragment<B : ViewDataBinding> : Fragment() {
    protected val loginModel = LoginModel()
    private var binding: B? = null

    protected abstract fun initContentView(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun onSubmit()

    /**
     * Throws if called before onCreateView has stored the binding.
     */
    fun getBinding(): B = binding!!

    fun getHostActivity(): FragmentActivity? = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container only supplies layout params here. attachToRoot is false because the
        // fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the submit listener is set and before initData, so both can rely on
        // views that initView prepared.
        initView()
        // Every layout used here must contain a bt_submit view; otherwise findViewById returns
        // null and this call throws.
        view.findViewById<View>(R.id.bt_submit).setOnClickListener { onSubmit() }
        initData()
    }
}
