package com.telroren.pimenton.im.ui.chat

import com.alibaba.android.arouter.facade.annotation.Route
import com.telroren.pimenton.im.ui.setting.ChatSettingFragment
import com.telroren.pimenton.mvvm.mvvm.SingleFragmentActivity
import com.telroren.pimenton.protocol.idl.PrivateUserInfo

/** The private chat with a user (extras INTENT_DATA the user's id, INTENT_CHAT_NAME the name, isTop): its settings. */
@Route(path = "/message/SingleChatActivity")
open class SingleChatActivity : SingleFragmentActivity<ChatSettingFragment>() {
    override fun createFragment(): ChatSettingFragment {
        val info = PrivateUserInfo()
        info.userId = intent.getStringExtra("INTENT_DATA")
        info.nickName = intent.getStringExtra("INTENT_CHAT_NAME")
        info.top = if (intent.getBooleanExtra("isTop", false)) 1 else 0
        return ChatSettingFragment.newInstance(info)
    }
}

/** The private chat opened over a room or the chat hall: the same page. */
@Route(path = "/message/SingleChatDialogActivity")
class SingleChatDialogActivity : SingleChatActivity()
