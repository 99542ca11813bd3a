package com.telroren.pimenton.mvvm.pop

/** Runs the queued pop-ups one after another: the next starts when the one showing completes. */
class PopScheduler : IPopScheduler<AbsPopTask<*>> {
    private val queue = ArrayDeque<AbsPopTask<*>>()
    private var running: AbsPopTask<*>? = null

    override fun add(task: AbsPopTask<*>) {
        queue.addLast(task)
        if (running == null) next()
    }

    override fun onTaskComplete(task: AbsPopTask<*>) {
        if (running === task) {
            running = null
            next()
        }
    }

    private fun next() {
        val task = queue.removeFirstOrNull() ?: return
        running = task
        task.run()
    }
}
