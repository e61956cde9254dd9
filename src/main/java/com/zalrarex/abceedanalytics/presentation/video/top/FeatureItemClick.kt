/*
 * Click handler for a feature item that forwards the item to the listener's play callback only
 * when playback is allowed.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import android.view.View
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment.FeatureItem
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment.FeatureVideoPagerAdapter.Listener

internal class FeatureItemClick(
    private val canPlay: Boolean,
    private val listener: Listener?,
    private val item: FeatureItem
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
        // A false canPlay or a null listener makes the click a no-op.
        if (canPlay) {
            listener?.onClickPlay(item)
        }
    }
}
