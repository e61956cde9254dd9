/*
 * A callback that forwards to the activity's startStudyOnDownloadFailureIfStillValid and returns
 * its boolean unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

private class StartStudyOnDownloadFailureAction(
    private val activity: ContentsStudyTopBaseActivity
) : () -> Boolean {
    override fun invoke(): Boolean =
        activity.startStudyOnDownloadFailureIfStillValid()
}
