/*
 * Contract for reporting when an owner starts and stops capturing audio through an input route.
 */
package com.zalrarex.abceedanalytics.speech

interface AudioInputRouting {
    fun onCaptureStarted(
        owner: Any,
        route: AudioInputCaptureRoute,
        isOwnerCurrent: () -> Boolean = { true },
        onRouteLost: (reason: String) -> Unit,
    )

    fun onCaptureReleased(owner: Any)
}
