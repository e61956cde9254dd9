/*
 * Reacts to a new favorite state by re-enabling every menu button in the given list, whatever the
 * state, and swapping the heart icon.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuButton
import kotlin.jvm.internal.Lambda

class FavoriteHeartStateChanged(
    private val menuButtonList: List<VideoMenuButton>,
    private val fragment: MovieDetailFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(favorite: Boolean) {
        menuButtonList.forEach { it.isEnabled = true }
        // true shows the heart-on drawable and false shows the heart-off drawable.
        fragment.binding.favoriteBtn.setImageResource(if (favorite) R.drawable.ic_icon_heart_on_rgb_cmyk_stroke_2 else R.drawable.ic_icon_heart_off_rgb_stroke_2)
    }
}
