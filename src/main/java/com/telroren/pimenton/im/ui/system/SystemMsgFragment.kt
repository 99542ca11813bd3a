/*
 * Shows the system message history. initData asks SystemMsgModel for the history, then passes the
 * merged messages to showMessages on success or shows the error view on failure. The content
 * layout and the empty layout are switched so that only one is visible. The empty layout also
 * serves as the error view, and the two are told apart only by their image and text.
 */
package com.telroren.pimenton.im.ui.system

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.im.ui.R
import com.telroren.pimenton.im.ui.databinding.FragmentSystemMsgBinding
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean

/**
 * 系统消息
 */
class SystemMsgFragment : AbsModelFragment<SystemMsgModel, FragmentSystemMsgBinding>() {
    override fun initContentView(): Int {
        return R.layout.fragment_system_msg
    }

    override fun initData() {
        super.initData()
        // The history's message list is merged with null as the second argument before being
        // shown, and the error callback carries no detail.
        getViewModel().getSystemHistory(success = {
            showMessages(SystemMsgUtils.mergeMessages(it.message, null))
        }, error = { showErrorView() })
    }

    /**
     * An empty list falls back to the empty view. Otherwise a vertical RecyclerView is built in
     * code and added to contentLayout, so each call appends one more list view.
     */
    private fun showMessages(messages: List<SystemMsgBean.MessageBean>) {
        if (messages.isEmpty()) {
            showEmptyView()
            return
        }
        getBinding().emptyLayout.visibility = View.GONE
        getBinding().contentLayout.visibility = View.VISIBLE
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = SystemMessageAdapter(messages)
        getBinding().contentLayout.addView(list)
    }

    private fun showEmptyView() {
        getBinding().contentLayout.visibility = View.GONE
        getBinding().emptyLayout.visibility = View.VISIBLE
        getBinding().ivEmpty.setImageResource(com.telroren.pimenton.im.ui.R.mipmap.ic_default_empty_page)
        getBinding().tvEmpty.text = "暂无数据"
    }

    private fun showErrorView() {
        getBinding().contentLayout.visibility = View.GONE
        getBinding().emptyLayout.visibility = View.VISIBLE
        getBinding().ivEmpty.setImageResource(com.telroren.pimenton.im.ui.R.mipmap.ic_default_error_page)
        getBinding().tvEmpty.text = "加载失败"
    }

    /**
     * Scoped to this fragment, so the model and its subscriptions follow the fragment's
     * ViewModelStore.
     */
    override fun createViewModel(): SystemMsgModel {
        return ViewModelProvider(this).get(SystemMsgModel::class.java)
    }
}
