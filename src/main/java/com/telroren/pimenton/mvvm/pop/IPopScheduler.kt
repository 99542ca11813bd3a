package com.telroren.pimenton.mvvm.pop

/** Shows a page's pop-ups one at a time, in the order they came. */
interface IPopScheduler<T> {
    fun add(task: T)

    fun onTaskComplete(task: T)
}
