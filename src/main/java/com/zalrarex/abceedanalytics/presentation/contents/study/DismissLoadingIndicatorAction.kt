/*
 * Wraps dismissal of the activity's loading indicator as a callable no-argument function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

internal class DismissLoadingIndicatorAction(
    private val activity: StudyContentsBaseActivity
) : () -> Unit {
    override fun invoke() = activity.dismissLoadingIndicatorSafely()
}
