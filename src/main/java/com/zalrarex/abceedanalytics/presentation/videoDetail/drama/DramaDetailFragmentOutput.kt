/*
 * Implements the presenter's Output callbacks on behalf of the drama detail fragment. Alerts are
 * delegated to the fragment, the subscription popup opens as a child of the fragment, and plain
 * messages appear as short toasts.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.content.Context
import android.widget.Toast
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.Via

class DramaDetailFragmentOutput(
    private val context: Context,
    private val fragment: DramaDetailFragment,
) : DramaDetailPresenter.Output {

    override fun alertMessage(message: String, completion: () -> Unit) {
        fragment.alertMessage(message, completion)
    }

    override fun showProPopup() {
        // Via tags the popup with DramaDetailFragment as its origin. Showing it through
        // childFragmentManager ties its lifetime to this fragment, not to the activity.
        SubscriptionFragment.newInstanceForVideo(Via(DramaDetailFragment::class.java, null))
            .show(fragment.childFragmentManager, "SubscriptionFragment")
    }
    /**
     * Only message is displayed, and the title argument has no effect on the toast.
     */
    override fun showToast(title: String?, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
