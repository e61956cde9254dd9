/*
 * Handles taps on the scene carousel. An item tap is logged first, then opens the scene player,
 * shows a purchase message or shows the pro popup. A "more" tap logs the movie's id_test, when
 * known, and opens the scene list for id_book.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneActivity
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailPhraseCarouselView

class MovieDetailFragmentOnViewCreated23Listener(
    private val fragment: MovieDetailFragment,
    private val context: Context
) : VideoDetailPhraseCarouselView.OnClickListener {
    override fun onItemClicked(id: Int) {
        fragment.presenter.sendActionLogClickScene(id)

        // The log call above runs first, so a tap is still logged when scenes are not loaded or no
        // scene matches the id, and nothing else happens.
        val scenes = fragment.vm.movieScenes.value ?: return
        val scene = scenes.find { it.scene_id == id } ?: return
        // A missing purchase state counts as not purchased.
        val isPurchased = fragment.vm.hasPurchaseAuthority.value ?: false

        if (scene.is_watch_available) {
            fragment.activity?.startActivity(MovieSceneActivity.createPlayerIntent(context, id))
        } else {
            // Example: a locked scene with no purchase shows the purchase-required message, while
            // a locked scene after purchase shows the pro popup.
            if (!isPurchased) {
                val message = fragment.getString(R.string.purchase_required_book)
                fragment.alertMessage(message, MovieDetailFragmentOnViewCreated23Action)
            } else {
                fragment.showProPopup()
            }
        }
    }

    override fun onMoreClicked() {
        fragment.vm.movieDetail.value?.id_test?.let {
            fragment.presenter.sendActionLogClickSceneMore(it)
        }
        fragment.activity?.startActivity(MovieSceneActivity.createListIntent(context, fragment.vm.movieDetail.value?.id_book))
    }
}
