/*
 * Shows the activity's download error dialog on each call, always with UseCaseErrorType.UNKNOWN as
 * the error type.
 */
package com.zalrarex.abceedanalytics.presentation.home

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class DownloadFailureShowError(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
    }
}
