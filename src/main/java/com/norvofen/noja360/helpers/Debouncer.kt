package com.norvofen.noja360.helpers

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs an action after a delay; a new request under the same key drops the one still pending.
 */
class Debouncer {
    /**
     * A daemon thread, so pending actions never keep the process alive. Actions run on this
     * thread, not the main thread.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
    private val pending = HashMap<Any, ScheduledFuture<*>>()

    fun debounce(key: Any, action: () -> Unit, delay: Long, unit: TimeUnit) {
        synchronized(pending) {
            // cancel(false) does not interrupt an action already running.
            pending.remove(key)?.cancel(false)
            pending[key] = scheduler.schedule({
                synchronized(pending) { pending.remove(key) }
                action()
            }, delay, unit)
        }
    }
}
