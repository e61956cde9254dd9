/*
 * Handles taps in the one-phrase carousel. Each tap first sends an action log through the
 * fragment's presenter. It then opens MovieOnePhraseDetailActivity, either for one phrase or for
 * the list.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import android.content.Intent
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailActivity
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailPhraseCarouselView

/**
 * 一言英会話リストのクリックリスナー。
 *
 * @param fragment [MovieDetailFragment]
 * @param context [Context]
 */
class OnePhraseClickListener(
    private val fragment: MovieDetailFragment,
    private val context: Context
) : VideoDetailPhraseCarouselView.OnClickListener {
    override fun onItemClicked(id: Int) {
        fragment.presenter.sendActionLogClickOnePhrase(id)
        // When the fragment is detached, activity is null and no screen opens, but the log has
        // already been sent.
        fragment.activity?.run {
            val intent = MovieOnePhraseDetailActivity.createIntent(context, id)
            startActivity(intent)
        }
    }

    override fun onMoreClicked() {
        // The "more" log is sent only when the loaded movie detail has a non-null id_test;
        // navigation happens either way.
        fragment.vm.movieDetail.value?.id_test?.run { fragment.presenter.sendActionLogClickOnePhraseMore(this) }
        fragment.activity?.run {
            // The list is keyed by fragment.idBook, not by the movie detail's id_book.
            val intent: Intent = MovieOnePhraseDetailActivity.createListIntent(context, fragment.idBook)
            startActivity(intent)
        }
    }
}
