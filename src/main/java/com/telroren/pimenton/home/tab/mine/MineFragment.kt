/*
 * Builds on AbsMineFragment: initView wires the room and relations entries, and each user info
 * update fills in the name and number views from the reply's user.
 */
package com.telroren.pimenton.home.tab.mine

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.telroren.pimenton.home.R
import com.telroren.pimenton.protocol.bean.UserInfoResponse

/** The mine tab: who is signed in, their room and their relations. */
class MineFragment : AbsMineFragment<ViewDataBinding?>() {
    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_mine_room).setOnClickListener { toSelfRoom() }
        requireView().findViewById<TextView>(R.id.tv_mine_relations).setOnClickListener { MineRelationsEntry.open() }
    }

    override fun onUserInfoDataBeanUpdate(userInfoDataBean: UserInfoResponse.DataBean) {
        // The base class handles the update first; a DataBean without a user then returns early
        // and leaves the name and number views as they were.
        super.onUserInfoDataBeanUpdate(userInfoDataBean)
        val user = userInfoDataBean.user ?: return
        requireView().findViewById<TextView>(R.id.tv_mine_name).text = user.userName
        // The user number is formatted into the mine_user_number string resource.
        requireView().findViewById<TextView>(R.id.tv_mine_id).text = getString(R.string.mine_user_number, user.userNumber)
    }
}
