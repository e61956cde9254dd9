/*
 * Stores one recognized sentence as a Realm object with its text, start time and confidence. It is
 * built either from a serializable copy, which keeps all three values, or in bulk from API
 * sentence data.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.CompletedSentenceData
import io.realm.RealmList
import io.realm.RealmObject

open class CompletedSentence(
    open var text: String = "",
    open var startTime: Double = 0.0,
    var confidence: Double = 0.0
): RealmObject() {

    constructor(data: CompletedSentenceSerializable): this(
        data.text,
        data.startTime,
        data.confidence
    )

    companion object {
        // Keeps the input order. Confidence is not set here, so each converted sentence keeps its
        // default of 0.0.
        fun convertFromModels(models: List<CompletedSentenceData>) : RealmList<CompletedSentence> {
            val result = RealmList<CompletedSentence>()
            models.forEach { model ->
                result.add(CompletedSentence().apply {
                    this.text = model.text
                    this.startTime = model.getStartTime()
                })
            }
            return result
        }
    }

}
