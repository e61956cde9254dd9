/*
 * Callable wrapper that returns the activity's Boolean result for starting study after a failed
 * download.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

internal class StartStudyOnDownloadFailureAction(
    private val receiver: StudyContentsBaseActivity
) : () -> Boolean {
    override fun invoke(): Boolean = receiver.startStudyOnDownloadFailureIfStillValid()
}
