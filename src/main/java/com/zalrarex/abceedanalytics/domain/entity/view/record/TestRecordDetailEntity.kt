/*
 * Holds one answered question of a test record as a Serializable value and copies it into a new
 * TestRecordDetail. Defaults let it be built empty, and the answer, result, time and input fields
 * stay mutable.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.record

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail
import java.io.Serializable

data class TestRecordDetailEntity (
    val primary_key: String = "",
    val id_record: String = "",
    val num_part: Int = 0,
    val num_question: Int = 0,
    var answer: Int = -1,
    val true_answer: Int = -1,
    var is_correct: Int = 0,
    var is_uneasy: Int = 0,
    var consume_time: Double = 0.0,
    var inputted_answer: String = "",
    var question_unique_key: String = ""
): Serializable {
    /**
     * Each call builds a new TestRecordDetail and assigns every field of this entity to it; a
     * field added to the entity but not assigned here is dropped by the conversion.
     */
    fun convertToRealmModel(): TestRecordDetail {
        val record = TestRecordDetail()
        record.primary_key = primary_key
        record.id_record = id_record
        record.num_part = num_part
        record.num_question = num_question
        record.answer = answer
        record.true_answer = true_answer
        record.is_correct = is_correct
        record.is_uneasy = is_uneasy
        record.consume_time = consume_time
        record.inputted_answer = inputted_answer
        record.question_unique_key = question_unique_key
        return record
    }
}
