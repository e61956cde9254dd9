/*
 * Holds the scenario text and the reading position as LiveData for the screen; OndokuPresenter
 * writes both.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OndokuViewModel: ViewModel() {
    private val _speakingScenario = MutableLiveData<String>()
    val speakingScenario: LiveData<String> = _speakingScenario

    private val _speakingScenarioProgress = MutableLiveData<Int>()
    val speakingScenarioProgress: LiveData<Int> = _speakingScenarioProgress

    fun postSpeakingScenario(scenario: String) = _speakingScenario.postValue(scenario)

    /**
     * setValue updates at once and must run on the main thread. postValue above may merge rapid
     * posts into one.
     */
    fun setSpeakingScenarioProgress(pos: Int) = _speakingScenarioProgress.setValue(pos)
}
