/*
 * Runs one pop-up step in the home pop scheduler by showing the given URL in a centered,
 * non-cancelable web dialog on the activity. The step completes when the dialog is dismissed.
 * Whether the web page loads lazily comes from the dynamic config flag "lazyLoadWebPanel", which
 * defaults to false.
 */
package com.telroren.pimenton.home.pop

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.ui.util.NetworkChecker
import com.telroren.pimenton.web.activity.GJWebDialog
import com.telroren.pimenton.web.activity.WebTicketParam
import com.telroren.wtp.log.Logger

class WebPopTask(
    private var webUrl: String,
    iPopScheduler: IPopScheduler<AbsPopTask<*>>,
    activity: AppCompatActivity
) : AbsPopTask<MainViewModel>(iPopScheduler, activity) {

    companion object {
        const val TAG = "WebPopTask"
    }

    /**
     * Scoped to the activity, so the activity's other users of MainViewModel get the same
     * instance.
     */
    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun run() {
        // If the activity is already finished, run logs and returns without showing the dialog or
        // calling complete().
        if (NetworkChecker.isActivityFinished(activity)) {
            Logger.info(
                TAG,
                "run activity is finish"
            )
            return
        }
        val dialog = GJWebDialog.newInstance(
            WebTicketParam.Builder()
                .url(webUrl)
                .lazyLoad(ServiceLocator.getService(IDynamicConfigService::class.java).getConfigBoolean("lazyLoadWebPanel", false))
                .gravity(Gravity.CENTER)
                .cancelable(false)
                .build(),
        )
        // the pop task finishes once the web dialog is dismissed
        dialog.setDismissCallback { complete() }
        // The dismiss callback is set before the dialog is shown.
        dialog.showDialog(activity.supportFragmentManager)
    }
}
