/*
 * Delegates to the fragment's showSubscriptionPopup each time the action runs.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

internal class ShowSubscriptionPopupAction(private val fragment: VideoTopContentsFragment) :
    () -> Unit {
    override fun invoke() = fragment.showSubscriptionPopup()
}
