package com.telroren.pimenton.mvvm.pop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/** A pop-up of a page's queue: run shows it, complete lets the next one show. */
abstract class AbsPopTask<VM : ViewModel>(
    private val scheduler: IPopScheduler<AbsPopTask<*>>,
    val activity: AppCompatActivity
) {
    protected val viewModel: VM by lazy { createViewModel(activity) }

    abstract fun createViewModel(activity: AppCompatActivity): VM

    abstract fun run()

    fun complete() {
        scheduler.onTaskComplete(this)
    }
}
