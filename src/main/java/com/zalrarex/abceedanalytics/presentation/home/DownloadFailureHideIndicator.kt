/*
 * Hides the activity's indicator each time it is invoked.
 */
package com.zalrarex.abceedanalytics.presentation.home

internal class DownloadFailureHideIndicator(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.indicator.hide()
    }
}
