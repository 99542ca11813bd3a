/*
 * Shows a ChatHallFragment in a single-fragment screen, hooks LogStore onto the fragment
 * container, and tells the chat hall module to quit on back.
 */
package com.telroren.pimenton.im.ui.chathall

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.im.api.IChatHallModule
import com.telroren.pimenton.im.ui.R
import com.telroren.pimenton.mvvm.mvvm.SingleFragmentActivity
import com.telroren.pimenton.ui.util.LogStore

@Route(path = "/chat/chatHallActivity")
class ChatHallActivity : SingleFragmentActivity<ChatHallFragment>() {
    override

    /**
     * Intent extras are not read here.
     */
    fun parseIntent() {
    }

    override fun createFragment(): ChatHallFragment {
        return ChatHallFragment.newInstance(false)
    }

    override fun initView() {
        super.initView()
        val view = findViewById<View>(R.id.fl_fragment_content)
        // Attaches to the fragment container view found right after the base setup runs.
        LogStore.attach(view)
    }

    override fun onBackPressed() {
        // Runs before the default back handling, so the module quits first.
        ServiceLocator.get<IChatHallModule>(IChatHallModule::class.java).quit(false)
        super.onBackPressed()
    }
}
