/*
 * Callbacks the review view makes to its host: sending text for suggestions, reporting the sound
 * mode, seeking to a tapped word, and supplying the use case needed to build the displayed
 * sentences.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase

interface AudioRecognitionReviewViewListener {
    fun fetchSuggests(text: String)
    fun onChangeUseYourSound(useYourSound: Boolean)
    fun seekSoundByWord(word: WordTextWithTime)
    fun needAudioRecognitionUseCase(): AudioRecognitionUseCase?
}
