/*
 * Implements the presenter's Output for the drama detail screen by turning presenter requests into
 * a toast, a fragment alert or a subscription popup.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.content.Context
import android.widget.Toast
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.Via

class DramaDetailPresenterOutput(
    private val context: Context,
    private val fragment: DramaDetailFragment
) : DramaDetailPresenter.Output {
    override fun showToast(title: String?, message: String) {
        // The title is ignored; only the message is shown, for the short duration.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun alertMessage(message: String, completion: () -> Unit) {
        // Running the completion is left to the fragment's own alertMessage.
        fragment.alertMessage(message, completion)
    }

    override fun showProPopup() {
        // The Via marks DramaDetailFragment as the source, and the popup goes on the child
        // fragment manager under the tag "SubscriptionFragment", so it belongs to this fragment.
        SubscriptionFragment.newInstanceForVideo(Via(DramaDetailFragment::class.java, null))
            .show(fragment.childFragmentManager, "SubscriptionFragment")
    }
}
