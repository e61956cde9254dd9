/*
 * A no-argument callback that, each time it is invoked, shows the activity's download error dialog
 * with the UNKNOWN error type.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

private class ShowUnknownDownloadErrorAction(
    private val activity: ContentsStudyTopBaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
    }
}
