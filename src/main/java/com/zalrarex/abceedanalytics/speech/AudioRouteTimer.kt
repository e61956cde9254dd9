/*
 * Schedules a delayed task and returns a handle to cancel it, or null.
 */
package com.zalrarex.abceedanalytics.speech

interface AudioRouteTimer {
    fun schedule(delayMs: Long, task: () -> Unit): AudioRouteTimerHandle?
}
