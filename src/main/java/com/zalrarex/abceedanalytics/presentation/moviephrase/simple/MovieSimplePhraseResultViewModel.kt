/*
 * Exposes the phrase list from a MovieSimplePhraseListStore to the result screen as LiveData.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingResource

class MovieSimplePhraseResultViewModel(private val store: MovieSimplePhraseListStore) :
    ViewModel() {
    /**
     * distinctUntilChanged drops emissions equal to the last list, so observers do not redraw for
     * an unchanged list.
     */
    val simplePhraseList : LiveData<List<VideoOnePhraseTrainingResource>> = store.simplePhraseList.asObservable().toLiveData().distinctUntilChanged()

    /**
     * Needed because the view model takes a constructor argument; create returns a view model over
     * this store whatever modelClass is asked for.
     */
    class Factory(private val store: MovieSimplePhraseListStore) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MovieSimplePhraseResultViewModel(store) as T
        }
    }
}
