/*
 * Holds LiveData for the focused phrase, its Japanese text, the explanation, the speaker name and
 * the progress index. The presenter writes these fields through the post methods, and the view
 * observes them. Every post uses postValue, so calls from the presenter's background coroutine are
 * delivered on the main thread. Several quick progress posts made before delivery may reach
 * observers only as the latest value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OverlappingViewModel : ViewModel() {

    private val _speakingPhrase = MutableLiveData<String>()
    val speakingPhrase: LiveData<String> = _speakingPhrase
    private val _speakingPhraseJa = MutableLiveData<String>()
    val speakingPhraseJa: LiveData<String> = _speakingPhraseJa
    private val _speakingPhraseProgress = MutableLiveData<Int>()
    val speakingPhraseProgress: LiveData<Int> = _speakingPhraseProgress
    private val _speakingExplanation = MutableLiveData<String>()
    val speakingExplanation: LiveData<String> = _speakingExplanation
    private val _speakerName = MutableLiveData<String>()
    val speakerName: LiveData<String> = _speakerName

    fun postSpeakerName(name: String) = _speakerName.postValue(name)
    fun postSpeakingExplanation(explanation: String) = _speakingExplanation.postValue(explanation)
    fun postSpeakingPhrase(phrase: String) = _speakingPhrase.postValue(phrase)
    fun postSpeakingPhraseJa(phraseJa: String) = _speakingPhraseJa.postValue(phraseJa)
    fun postSpeakingPhraseProgress(pos: Int) = _speakingPhraseProgress.postValue(pos)
}
