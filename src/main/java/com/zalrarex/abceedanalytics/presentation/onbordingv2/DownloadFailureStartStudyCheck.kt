/*
 * Calls the activity's startStudyOnDownloadFailureIfStillValid and hands its Boolean result
 * straight back to the caller.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

private class DownloadFailureStartStudyCheck(
    private val activity: OnboardingAfterLevelTestActivity
) : () -> Boolean {
    override fun invoke(): Boolean = activity.startStudyOnDownloadFailureIfStillValid()
}
