/*
 * Exposes the phrase list, bookmark state and error streams of a MovieSimplePhraseListStore as
 * LiveData, and its Factory builds the view model around a store supplied by the caller.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class MovieOnePhraseListViewModel(
    private val store: MovieSimplePhraseListStore
) : ViewModel() {
    /**
     * Repeated equal lists are dropped here, while the other two streams pass every emission
     * through.
     */
    val movieOnePhraseList = store.simplePhraseList
        .asObservable()
        .distinctUntilChanged()
        .toLiveData()

    val bookmarkState = store.bookmarkState
        .asObservable()
        .toLiveData()
    val error = store.error
        .asObservable()
        .toLiveData()

    class Factory(
        private val store: MovieSimplePhraseListStore
    ): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MovieOnePhraseListViewModel(store) as T
        }
    }
}
