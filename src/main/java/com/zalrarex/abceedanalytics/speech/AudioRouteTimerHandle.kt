/*
 * Handle returned by AudioRouteTimer.schedule, exposing only cancel.
 */
package com.zalrarex.abceedanalytics.speech

fun interface AudioRouteTimerHandle {
    fun cancel()
}
