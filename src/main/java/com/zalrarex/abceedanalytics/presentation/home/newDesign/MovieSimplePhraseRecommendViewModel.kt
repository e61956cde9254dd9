/*
 * Exposes a store's recommended one-phrase result and its errors to the UI as LiveData, wired up
 * by setStore.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class MovieSimplePhraseRecommendViewModel : ViewModel() {

    lateinit var recommendOnePhrase: LiveData<Result<VideoOnePhraseTrainingResource>>
        private set

    lateinit var error: LiveData<Exception>
        private set

    /**
     * Must run before recommendOnePhrase or error is read, or the lateinit access throws. Calling
     * it again swaps in new LiveData objects that earlier observers are not attached to.
     */
    fun setStore(store: MovieSimplePhraseRecommendStore) {
        this.recommendOnePhrase = store.simplePhraseRecommend.asObservable().toLiveData()
        this.error = store.error.asObservable().toLiveData()
    }
}
