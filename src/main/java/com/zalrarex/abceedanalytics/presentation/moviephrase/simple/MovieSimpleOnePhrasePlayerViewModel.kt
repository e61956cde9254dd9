/*
 * Bridges the simple one-phrase movie store to the player UI as LiveData. The media item and
 * oldest-key deletion flag mirror the store. Store errors are collected by an Rx subscription into
 * an error value that the screen can clear. The screen pushes playback position and the current
 * phrase together with its number, and the subscription is disposed in onCleared.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingQuestionResource
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseMovieInfoStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.kotlin.addTo

class MovieSimpleOnePhrasePlayerViewModel(private val store: MovieSimplePhraseMovieInfoStore) :
    ViewModel() {

    private val _error = MutableLiveData<Exception?>()
    val error: LiveData<Exception?> = _error

    /**
     * distinctUntilChanged drops consecutive equal media items, so observers are notified only on
     * a real change.
     */
    val mediaItem = store.mediaItem.asObservable()
        .toLiveData()
        .distinctUntilChanged()

    val hasDeletedOldestKey = store.hasDeletedOldestKey.asObservable().toLiveData()

    private val _currentPosition = MutableLiveData<Long>()
    val currentPosition: LiveData<Long> = _currentPosition
    private val _currentPhrase = MutableLiveData<VideoOnePhraseTrainingQuestionResource>()
    val currentPhrase: LiveData<VideoOnePhraseTrainingQuestionResource> = _currentPhrase
    private val _currentPhraseNumber = MutableLiveData<Int>()
    val currentPhraseNumber: LiveData<Int> = _currentPhraseNumber

    var autoStart: Boolean = true

    private val disposables = CompositeDisposable()

    init {
        store.error.asObservable()
            .subscribe { _error.postValue(it) }
            .addTo(disposables)
    }

    /**
     * Posting null clears the handled error, so a re-attached observer is not given the same error
     * again.
     */
    fun consumedError() {
        _error.postValue(null)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun postCurrentPhrase(phraseNumber: Int, phrase: VideoOnePhraseTrainingQuestionResource) {
        // The number is posted before the phrase, and each postValue is applied separately on the
        // main thread. As a result, an observer of the number that reads currentPhrase.value may
        // still see the previous phrase.
        _currentPhraseNumber.postValue(phraseNumber)
        _currentPhrase.postValue(phrase)
    }

    fun postCurrentPosition(ms: Long) {
        _currentPosition.postValue(ms)
    }

    class Factory(private val store: MovieSimplePhraseMovieInfoStore) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MovieSimpleOnePhrasePlayerViewModel(store) as T
        }
    }
}
