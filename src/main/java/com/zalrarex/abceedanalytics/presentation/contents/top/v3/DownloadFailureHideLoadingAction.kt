/*
 * A no-argument callback that hides the activity's loading indicator each time it is invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

private class DownloadFailureHideLoadingAction(
    private val activity: ContentsStudyTopBaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.loading.hide()
    }
}
