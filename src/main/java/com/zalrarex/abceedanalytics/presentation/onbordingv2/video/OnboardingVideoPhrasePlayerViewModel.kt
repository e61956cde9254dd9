/*
 * Holds the phrase player's observable state. Media item, error and the deleted-key flag come from
 * the store and exist only after initialize. Reading them before that throws
 * UninitializedPropertyAccessException. Current phrase, its number and the position are written
 * through postValue. They can therefore be set from any thread, and observers receive them later
 * on the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningPhraseResource
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckWatchStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class OnboardingVideoPhrasePlayerViewModel: ViewModel() {
    lateinit var mediaItem: LiveData<OnboardingVideoLevelCheckWatchStore.SceneMediaItem>
        private set
    lateinit var error: LiveData<Exception>
        private set
    lateinit var hasDeletedOldestKey: LiveData<Boolean>
        private set
    private val _currentPosition = MutableLiveData<Long>()
    val currentPosition: LiveData<Long> = _currentPosition
    private val _currentPhrase = MutableLiveData<VideoLearningPhraseResource>()
    val currentPhrase: LiveData<VideoLearningPhraseResource> = _currentPhrase
    private val _currentPhraseNumber = MutableLiveData<Int>()
    val currentPhraseNumber: LiveData<Int> = _currentPhraseNumber
    /**
     * Stays null until something sets it.
     */
    var playButtonType: PlayButtonType? = null
    /**
     * Defaults to true until changed.
     */
    var autoStart: Boolean = true
    /**
     * Each call replaces all three LiveData with new ones, so observers attached to the earlier
     * ones stop getting updates.
     */
    fun initialize(store: OnboardingVideoLevelCheckWatchStore) {
        mediaItem = store.mediaItem.asObservable().toLiveData()
        error = store.error.asObservable().toLiveData()
        hasDeletedOldestKey = store.hasDeletedOldestKey.asObservable().toLiveData()
    }
    /**
     * postValue applies on the main thread later, so reading currentPhraseNumber.value right after
     * this still gives the old number.
     */
    fun postCurrentPhrase(phraseNumber: Int, phrase: VideoLearningPhraseResource) {
        _currentPhraseNumber.postValue(phraseNumber)
        _currentPhrase.postValue(phrase)
    }

    fun postCurrentPosition(ms: Long) {
        _currentPosition.postValue(ms)
    }

    enum class PlayButtonType {
        Play,
        Pause
    }
}
