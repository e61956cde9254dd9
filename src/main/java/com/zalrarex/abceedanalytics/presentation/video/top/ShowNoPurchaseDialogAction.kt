/*
 * Shows the SubscriptionUtils no-purchase-permission dialog with the fragment's context.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils

internal class ShowNoPurchaseDialogAction(private val fragment: VideoTopContentsFragment) :
    () -> Unit {
    override fun invoke() {
        // A null context (detached fragment) returns without showing anything.
        SubscriptionUtils.getNoPurchasePermissionDialog(fragment.context ?: return).show()
    }
}
