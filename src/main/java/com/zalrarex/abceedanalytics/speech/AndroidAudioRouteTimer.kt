/*
 * Each schedule call creates its own one-thread scheduled executor, so a cancelled or finished
 * wait never holds up another wait.
 */
package com.zalrarex.abceedanalytics.speech

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

// Runs each delayed task on its own daemon thread and returns a handle that cancels it.
object AndroidAudioRouteTimer : AudioRouteTimer {
    override fun schedule(delayMs: Long, task: () -> Unit): AudioRouteTimerHandle {
        val scheduler = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "audio-route-wait").apply { isDaemon = true }
        }
        val scheduledTask = scheduler.schedule(
            {
                try {
                    task()
                } finally {
                    // The executor shuts itself down after the task runs, even if the task throws,
                    // so its thread ends.
                    scheduler.shutdown()
                }
            },
            delayMs,
            TimeUnit.MILLISECONDS
        )
        return AudioRouteTimerHandle {
            // cancel(false) does not interrupt a task that is already running. Calling the handle
            // after the task has finished is allowed, since shutdown may be called more than once.
            scheduledTask.cancel(false)
            scheduler.shutdown()
        }
    }
}
