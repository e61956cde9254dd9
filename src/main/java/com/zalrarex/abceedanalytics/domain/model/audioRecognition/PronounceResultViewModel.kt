/*
 * Serializable result of a pronunciation attempt. It holds where the recorded sound lives, the
 * score, the completed sentences, the recognition alternatives and optional feedback.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentenceSerializable
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel

import java.io.Serializable

class PronounceResultViewModel(
    val sound_url: String = "",
    val sound_file_name: String = "",
    var sound_path: String = "",
    var accuracy: Double = 0.0,
    var sentences: List<CompletedSentenceSerializable> = emptyList(),
    var alternatives: List<List<SpeechRecognitionAlternativeModel>> = listOf(),
    var feedback: String? = null
): Serializable {
    /**
     * A sound file counts as present only when the URL, the file name and the local path are all
     * non-blank. Any single empty or whitespace-only value gives false.
     */
    fun hasSoundFile(): Boolean {
        if (
            sound_url.isNullOrBlank() ||
            sound_file_name.isNullOrBlank() ||
            sound_path.isNullOrBlank()) {
            return false
        }
        return true
    }
}
