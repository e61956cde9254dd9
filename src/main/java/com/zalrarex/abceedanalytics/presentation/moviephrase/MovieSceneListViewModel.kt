/*
 * Exposes the four streams of a MovieSceneListStore as LiveData for the screen. Its Factory builds
 * the ViewModel around a given store.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class MovieSceneListViewModel(private val store: MovieSceneListStore) : ViewModel() {

    /**
     * distinctUntilChanged compares values with equals, so re-emitting an equal list does not
     * notify observers; the other three streams pass every value through.
     */
    val movieSceneList = store.sceneList.asObservable().toLiveData().distinctUntilChanged()
    val error = store.error.asObservable().toLiveData()
    val bookmarkState = store.bookmarkState.asObservable().toLiveData()
    val hasPurchaseAuthority = store.hasPurchaseAuthority.asObservable().toLiveData()

    class Factory(
        private val store: MovieSceneListStore
    ) : ViewModelProvider.Factory {
        // Returns a MovieSceneListViewModel whatever modelClass is requested; the cast is
        // unchecked.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MovieSceneListViewModel(store) as T
        }
    }
}
