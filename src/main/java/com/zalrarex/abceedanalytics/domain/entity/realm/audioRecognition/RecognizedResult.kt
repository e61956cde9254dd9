/*
 * Persists one recognition result, keyed by id_record, with its test, part and question numbers,
 * sound URL, update time and sentences. convertFromModel builds a row from a recognition model
 * plus the identifying values, and toTemporalModel copies a stored row back out into a temporary,
 * non-Realm model.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition

import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.TemporaryCompletedSentence
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.TemporaryRecognizedResultModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class RecognizedResult(
    @PrimaryKey open var id_record: String = "",
    open var id_test: String = "",
    open var num_part: Int = 0,
    open var num_question: Int = 0,
    open var update_at: Date = Date(),
    open var sound_url: String = "",
    var sentences: RealmList<CompletedSentence> = RealmList()
) : RealmObject() {

    companion object {
        /**
         * Stamps update_at with the current time rather than any time in the model. It converts
         * the sentences through CompletedSentence.convertFromModels, so their stored confidence is
         * 0.0.
         */
        fun convertFromModel(
            id_record: String,
            id_test: String,
            num_part: Int,
            num_question: Int,
            model: RecognizedResultModel,
            url: String
        ): RecognizedResult {
            return RecognizedResult(
                id_record = id_record,
                id_test = id_test,
                num_part = num_part,
                num_question = num_question,
                update_at = Date(),
                sound_url = url,
                sentences = CompletedSentence.convertFromModels(model.completedSentences)
            )
        }
    }

    /**
     * Copies only id_record, sound_url and each sentence's text and start time, in stored order.
     * Test, part, question, update time and confidence are left out of the temporary model.
     */
    fun toTemporalModel(): TemporaryRecognizedResultModel {
        val model = TemporaryRecognizedResultModel()
        model.id_record = id_record
        model.sound_url = sound_url
        sentences.forEach { sentence ->
            val tempSentence = TemporaryCompletedSentence()
            tempSentence.startTime = sentence.startTime
            tempSentence.text = sentence.text
            model.sentences.add(tempSentence)
        }
        return model
    }

}
