/*
 * Callback for a tapped sentence, passing its timed word text.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1

import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime

interface AudioRecognitionReviewFragmentListener {
    fun onClickSentence(word: WordTextWithTime)
}
