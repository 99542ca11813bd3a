/*
 * Base for the "mine" tab fragments: every subclass shares one MineCenterModel scoped to the host
 * activity, so sibling fragments see the same user info. initData relies on initViewModel having
 * run first, because otherwise the lateinit view model throws on access. initData subscribes to
 * user info, ignores null values and then asks the model to load. Subclasses override
 * onUserInfoDataBeanUpdate to fill their views, and toSelfRoom picks where to open the user's own
 * room.
 */
package com.telroren.pimenton.home.tab.mine

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.mvvm.mvvm.BaseFragment
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.roommanager.FloatPlayerWindowUtils
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.report.ReportHelper
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.web.activity.WebActivityLauncher
import com.telroren.wtp.log.Logger

abstract class AbsMineFragment<T : ViewDataBinding?> : BaseFragment<T>() {

    protected val TAG = "AbsMineFragment"

    protected lateinit var mViewModel: MineCenterModel


    override fun initViewModel(): ViewModel? {
        // The provider is keyed on the activity, not the fragment, so every fragment in that
        // activity gets the same instance and the same data.
        mViewModel = ViewModelProvider(requireActivity())[MineCenterModel::class.java]
        return mViewModel
    }

    override fun initData() {
        // The observer is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        mViewModel.userInfoData.observe(this) { userInfoDataBean ->
            if(userInfoDataBean == null){
                return@observe
            }
            onUserInfoDataBeanUpdate(userInfoDataBean)
        }
        // The request is sent only after the observer is attached, so the result reaches
        // onUserInfoDataBeanUpdate.
        mViewModel.requestUserInfo()
    }

    override fun initView() {}

    /**
     * Overriders that call super get the blacklist dialog when sysBlacklistMark is 1; the base
     * stops early both then and when user is null.
     */
    open fun onUserInfoDataBeanUpdate(userInfoDataBean: UserInfoResponse.DataBean) {
        if (userInfoDataBean.user == null) {
            Logger.info(TAG, "initUserInfo user is null")
            return
        }
        if (userInfoDataBean.user.sysBlacklistMark == 1) {
            Logger.info(TAG, "user is sys black")
            DialogUtils.showBlacklistDialog(mContext)
            return
        }
    }

    open fun toSelfRoom() {
        // The click is reported before the room type is checked, so it is logged even when no page
        // opens.
        ReportHelper.report(FloatPlayerWindowUtils.topActivity, "click_my_page_myroom")
        // Type 0 opens a web page from the model's URL, and types 1 and 2 open native routes; any
        // other value does nothing.
        if (ServiceLocator.get(IUserModule::class.java).roomRealType == 0) {
            WebActivityLauncher.start(mContext, mViewModel.getMineRoomUrl())
        } else if (1 == ServiceLocator.get(IUserModule::class.java).roomRealType) {
            AppRouter.navigate("/voice/VoiceMineRoomActivity")
        } else if (2 == ServiceLocator.get(IUserModule::class.java).roomRealType) {
            AppRouter.navigate(FloatPlayerWindowUtils.topActivity, "/voice/BGVoiceRoomManageActivity")
        }
    }

}
