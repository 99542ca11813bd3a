package com.telroren.pimenton.im.ui.system

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telroren.pimenton.im.ui.R
import com.telroren.pimenton.im.ui.databinding.FragmentSystemMsgBinding
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment

/**
 * 系统消息
 */
class SystemMsgFragment : AbsModelFragment<SystemMsgModel, FragmentSystemMsgBinding>() {
    override fun initContentView(): Int {
        return R.layout.fragment_system_msg
    }

    override fun initData() {
        super.initData()
        // Only failure changes the screen here; it swaps the shared empty layout to the error
        // state.
        getViewModel().getSystemHistory(success = {

        }, error = { showErrorView() })
    }

    private fun showEmptyView() {
        getBinding().contentLayout.visibility = View.GONE
        getBinding().emptyLayout.visibility = View.VISIBLE
        getBinding().ivEmpty.setImageResource(com.telroren.pimenton.im.ui.R.mipmap.ic_default_empty_page)
        getBinding().tvEmpty.text = "暂无数据"
    }

    /**
     * Shares the empty layout's image and text views with the empty state, so whichever ran last
     * decides what is shown. Content stays hidden.
     */
    private fun showErrorView() {
        getBinding().contentLayout.visibility = View.GONE
        getBinding().emptyLayout.visibility = View.VISIBLE
        getBinding().ivEmpty.setImageResource(com.telroren.pimenton.im.ui.R.mipmap.ic_default_error_page)
        getBinding().tvEmpty.text = "加载失败"
    }

    override fun createViewModel(): SystemMsgModel {
        // Scoped to this fragment, not the host activity.
        return ViewModelProvider(this).get(SystemMsgModel::class.java)
    }
}
