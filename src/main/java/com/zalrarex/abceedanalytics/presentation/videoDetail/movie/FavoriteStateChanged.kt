/*
 * Reacts to a new favorite flag by re-enabling the menu buttons and then swapping the favorite
 * button icon to the on or off drawable.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuButton
import kotlin.jvm.internal.Lambda

/**
 * お気に入り状態が変更されたときのアクションを提供する。
 *
 * @param menuButtonList 操作ボタンのリスト
 * @param fragment [MovieDetailFragment]
 */
internal class FavoriteStateChanged(
    private val menuButtonList: List<VideoMenuButton>,
    private val fragment: MovieDetailFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isFavorite: Boolean) {
        // Every button is re-enabled for both true and false, so any change in favorite state ends
        // a disabled state.
        menuButtonList.forEach {
            it.isEnabled = true
        }
        fragment.binding.favoriteBtn.setImageResource(
            if (isFavorite) R.drawable.ic_movie_favorite_on else R.drawable.ic_movie_favorite_off
        )
    }
}
