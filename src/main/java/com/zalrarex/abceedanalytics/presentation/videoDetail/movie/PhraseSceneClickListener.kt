/*
 * Handles taps in the scene carousel. Each tap is logged first. The loaded scene list and the
 * purchase authority then decide whether to play the scene, show the pro popup or show a
 * not-watchable alert.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import android.content.Intent
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneActivity
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailPhraseCarouselView

/**
 * 場面リストのクリックリスナー。
 *
 * @param fragment [MovieDetailFragment]
 * @param context [Context]
 */
class PhraseSceneClickListener(
    private val fragment: MovieDetailFragment,
    private val context: Context
) : VideoDetailPhraseCarouselView.OnClickListener {
    override fun onItemClicked(id: Int) {
        fragment.presenter.sendActionLogClickScene(id)
        // If scenes are not loaded, or no scene has this scene_id, nothing beyond the log happens.
        fragment.vm.movieScenes.value
            ?.find { it.scene_id == id }
            ?.let { movieScene ->
                val hasPurchaseAuthority: Boolean = fragment.vm.hasPurchaseAuthority.value == true
                // Order matters because a watchable scene plays even without authority. For
                // example, is_watch_available false with authority true shows the pro popup, and
                // both false shows the alert.
                when {
                    movieScene.is_watch_available -> fragment.activity?.run {
                        val intent: Intent = MovieSceneActivity.createPlayerIntent(context, id)
                        startActivity(intent)
                    }
                    hasPurchaseAuthority -> fragment.showProPopup()
                    else -> fragment.alertMessage(fragment.getString(R.string.movie_scene_not_watchable)) {}
                }
            }
    }

    override fun onMoreClicked() {
        fragment.vm.movieDetail.value?.id_test?.run { fragment.presenter.sendActionLogClickSceneMore(this) }
        fragment.activity?.run {
            // Unlike the one-phrase list, the book id here comes from the movie detail and is null
            // if the detail has not loaded.
            val intent: Intent = MovieSceneActivity.createListIntent(context, fragment.vm.movieDetail.value?.id_book)
            startActivity(intent)
        }
    }


}
