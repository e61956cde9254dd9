/*
 * Wraps showing the activity's download error dialog, with the UNKNOWN error type, as a
 * no-argument callback.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class ShowUnknownDownloadErrorAction(
    private val activity: StudyContentsBaseActivity
) : () -> Unit {
    override fun invoke() =
        activity.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
}
