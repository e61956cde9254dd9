/*
 * When invoked, hides the activity's loading indicator by passing false to
 * changeLoadingVisibility.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

private class DownloadFailureHideLoading(
    private val activity: OnboardingAfterLevelTestActivity
) : () -> Unit {
    override fun invoke() {
        activity.changeLoadingVisibility(false)
    }
}
