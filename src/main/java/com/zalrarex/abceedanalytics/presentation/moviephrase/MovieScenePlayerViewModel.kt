/*
 * Exposes the movie-scene store to the player UI as LiveData. The media item, listening language
 * and oldest-key deletion flag are mirrored straight from the store. The error stream is collected
 * by an Rx subscription into an error value that the screen can clear. The screen pushes playback
 * position and the current phrase in itself, and the subscription lives until onCleared disposes
 * it.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoScenePhraseResource
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.kotlin.addTo

class MovieScenePlayerViewModel(private val store: MovieSceneMovieInfoStore) : ViewModel() {

    private val _error = MutableLiveData<Exception?>()
    val error: LiveData<Exception?> = _error

    /**
     * Consecutive equal media items are dropped, so observers are notified only when the item
     * actually changes.
     */
    val mediaItem = store.mediaItem.asObservable()
        .toLiveData()
        .distinctUntilChanged()

    val langStringOnListening = store.listeningLang.asObservable().toLiveData()
    val hasDeletedOldestKey = store.hasDeletedOldestKey.asObservable().toLiveData()

    private val _currentPosition = MutableLiveData<Long>()
    val currentPosition: LiveData<Long> = _currentPosition
    private val _currentPhrase = MutableLiveData<VideoScenePhraseResource>()
    val currentPhrase: LiveData<VideoScenePhraseResource> = _currentPhrase

    var autoStart: Boolean = true

    private val disposables = CompositeDisposable()

    init {
        store.error.asObservable()
            .subscribe { _error.postValue(it) }
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Posting null marks the last error as handled, so an observer that reattaches is not handed
     * the same error again.
     */
    fun consumedError() {
        _error.postValue(null)
    }

    fun postCurrentPhrase(phrase: VideoScenePhraseResource) {
        _currentPhrase.postValue(phrase)
    }

    fun postCurrentPosition(ms: Long) {
        _currentPosition.postValue(ms)
    }

    /**
     * Ignores modelClass and always builds this view model, so it must only be requested for this
     * class.
     */
    class Factory(private val store: MovieSceneMovieInfoStore) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MovieScenePlayerViewModel(store) as T
        }
    }
}
