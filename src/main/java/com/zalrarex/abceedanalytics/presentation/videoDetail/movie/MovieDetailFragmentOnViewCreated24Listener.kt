/*
 * Handles taps on the one-phrase carousel. An item tap logs the phrase id and opens its detail
 * screen, while "more" opens the phrase list for the fragment's idBook.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailActivity
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailPhraseCarouselView

class MovieDetailFragmentOnViewCreated24Listener(
    private val fragment: MovieDetailFragment,
    private val context: Context
) : VideoDetailPhraseCarouselView.OnClickListener {
    override fun onItemClicked(id: Int) {
        fragment.presenter.sendActionLogClickOnePhrase(id)
        fragment.activity?.startActivity(MovieOnePhraseDetailActivity.createIntent(context, id))
    }

    override fun onMoreClicked() {
        // Logging is skipped when the detail or its id_test is null, but the list still opens.
        fragment.vm.movieDetail.value?.id_test?.let {
            fragment.presenter.sendActionLogClickOnePhraseMore(it)
        }

        fragment.activity?.startActivity(MovieOnePhraseDetailActivity.createListIntent(context, fragment.idBook))
    }
}
