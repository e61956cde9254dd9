/*
 * Exposes three observables of MovieSimplePhraseInfoStore (study info, purchase authority and
 * bookmark state) as LiveData. Each is converted once when the ViewModel is built. The nested
 * Factory exists because the constructor needs the store.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

/**
 * 映画のひとこと詳細ViewModel
 *
 */
class MovieOnePhraseDetailViewModel(
    private val store: MovieSimplePhraseInfoStore
) : ViewModel() {
    internal val movieOnePhraseDetail = store.simplePhraseStudyInfo.asObservable().toLiveData()
    fun getMovieOnePhraseDetail() = movieOnePhraseDetail

    internal val hasPurchaseAuthority = store.hasPurchaseAuthority.asObservable().toLiveData()
    fun getHasPurchaseAuthority() = hasPurchaseAuthority

    internal val bookmarkState = store.bookmarkState.asObservable().toLiveData()
    fun getBookmarkState() = bookmarkState

    /**
     * ViewModel生成Factory
     *
     */
    class Factory(
        private val store: MovieSimplePhraseInfoStore
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory only suits requests for
            // MovieOnePhraseDetailViewModel.
            return MovieOnePhraseDetailViewModel(store) as T
        }
    }
}
