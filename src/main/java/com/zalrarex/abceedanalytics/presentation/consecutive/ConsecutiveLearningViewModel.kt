/*
 * Holds the screen state for consecutive learning in a ViewModel. setStore takes the progress flow
 * straight from a ReadingConsecutiveLearningStore and re-shares its nullable state flow in
 * viewModelScope, while the audio-playing flag lives here and is written by
 * updateAudioPlayingStatus. setStore must run before state or progressSeconds is read, because
 * both are lateinit.
 */
package com.zalrarex.abceedanalytics.presentation.consecutive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.filterNotNull

class ConsecutiveLearningViewModel : ViewModel() {

    /**
     * Reading this before setStore throws UninitializedPropertyAccessException.
     */
    lateinit var progressSeconds: StateFlow<Long>
        private set
    lateinit var state: StateFlow<ConsecutiveLearningState>
        private set

    private val _isAudioPlaying = MutableStateFlow(false)

    /**
     * 音声の再生状態
     */
    val isAudioPlaying: StateFlow<Boolean> = _isAudioPlaying.asStateFlow()

    fun setStore(readingConsecutiveLearningStore: ReadingConsecutiveLearningStore) {
        // Null states are dropped, and collectors see Loading until the first non-null one; the
        // store is still collected for 5 seconds after the last subscriber leaves. A second
        // setStore call replaces both flows, so collectors already holding the old ones keep them.
        state = readingConsecutiveLearningStore.state.filterNotNull().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            ConsecutiveLearningState.Loading
        )
        progressSeconds = readingConsecutiveLearningStore.progress
    }

    /**
     * * 音声の再生状態の更新
     * @param[isPlaying] 音声が再生中か
     */
    fun updateAudioPlayingStatus(isPlaying: Boolean) {
        _isAudioPlaying.value = isPlaying
    }
}
