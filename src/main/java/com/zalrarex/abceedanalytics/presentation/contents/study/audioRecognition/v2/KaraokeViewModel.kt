/*
 * Holds the scenario text and the highlight position as LiveData for the karaoke screen. The text
 * is posted, so it may come from any thread, while progress is set at once and must come from the
 * main thread.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class KaraokeViewModel : ViewModel() {
    private val _speakingScenario = MutableLiveData<String>()
    val speakingScenario = _speakingScenario as LiveData<String>
    private val _speakingScenarioProgress = MutableLiveData<Int>()
    val speakingScenarioProgress = _speakingScenarioProgress as LiveData<Int>
    fun postSpeakingScenario(scenario: String) = _speakingScenario.postValue(scenario)
    fun setSpeakingScenarioProgress(pos: Int) {
        _speakingScenarioProgress.value = pos
    }
}
