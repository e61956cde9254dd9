/*
 * Observer callback for the favorite flag. It re-enables every menu button, then shows the filled
 * icon for true and the outline icon for false.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuButton
import kotlin.jvm.internal.Lambda

internal class ObserveViewModelsFavoriteIcon(
    val menuButtonList: List<VideoMenuButton>,
    val fragment: TedTalkDetailFragment,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Buttons are enabled on every call, whatever the flag is; with an empty list only the
        // icon changes.
        menuButtonList.forEach {
            it.setEnabled(true)
        }
        fragment.binding.favoriteBtn.setImageResource(
            if (p1) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outline
        )
    }
}
