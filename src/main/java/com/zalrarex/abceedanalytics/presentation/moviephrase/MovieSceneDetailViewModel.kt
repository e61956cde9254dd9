/*
 * Converts the detail store's observable values into LiveData for the movie scene detail screen,
 * and supplies a factory that builds the view model around an injected store.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import javax.inject.Inject

class MovieSceneDetailViewModel(private val store: MovieSceneDetailStore) : ViewModel() {
    /**
     * distinctUntilChanged stops the banner and detail observers from firing again when an equal
     * value is re-emitted. The other three streams pass every emission through.
     */
    val movieSceneBanner = store.sceneBanner.asObservable()
        .toLiveData()
        .distinctUntilChanged()
    val movieSceneDetail = store.sceneDetail.asObservable()
        .toLiveData()
        .distinctUntilChanged()
    internal val movieProduct = store.movieProduct.asObservable().toLiveData()
    val hasPurchaseAuthority = store.hasPurchaseAuthority.asObservable().toLiveData()
    val bookmarkState = store.bookmarkState.asObservable().toLiveData()

    class Factory @Inject constructor(
        private val store: MovieSceneDetailStore
    ): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MovieSceneDetailViewModel(
                store
            ) as T
        }
    }
}
