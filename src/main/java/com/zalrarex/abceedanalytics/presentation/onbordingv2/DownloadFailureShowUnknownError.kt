/*
 * When invoked, shows the activity's download error dialog with UseCaseErrorType.UNKNOWN; it takes
 * no input, so the failure's real cause is never passed on.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

private class DownloadFailureShowUnknownError(
    private val activity: OnboardingAfterLevelTestActivity
) : () -> Unit {
    override fun invoke() {
        activity.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
    }
}
