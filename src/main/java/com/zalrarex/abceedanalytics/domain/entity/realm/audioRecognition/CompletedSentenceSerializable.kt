/*
 * Holds a Serializable copy of a stored sentence so it can be passed around outside Realm, and
 * turns it back into API sentence data.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.CompletedSentenceData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import java.io.Serializable

class CompletedSentenceSerializable(
    var text: String = "",
    var startTime: Double = 0.0,
    var confidence: Double = 0.0
) : Serializable {

    constructor(data: CompletedSentence) : this(
        data.text,
        data.startTime,
        data.confidence
    )

    /**
     * Splits text on single spaces and gives every word both time values of 0.0. For example, "a
     * b" yields two entries, and empty text yields one empty word. Start time and confidence are
     * not passed on.
     */
    fun convertToData(): CompletedSentenceData = CompletedSentenceData(
        text,
        text.split(" ").map { word ->
            WordTextWithTime(
                word,
                0.0,
                0.0
            )
        }
    )
}
