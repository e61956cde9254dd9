/*
 * Stores one answered question of a test record as a Realm object and converts it to and from the
 * other shapes the app uses. The companion factories build it from a contents status view model,
 * using either the regular or the quiz numbering, or from a record question API response. Each
 * factory fills the fields first and derives primary_key from them last. convertToEntity produces
 * the view-layer entity and convertToRequestData the API request payload, so a stored detail can
 * be shown or uploaded.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.record

import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordDetailRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordDetailEntity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * answer and true_answer default to -1. is_correct and is_uneasy are stored as Int rather than
 * Boolean and are copied unchanged from their sources.
 */
open class TestRecordDetail(
    @PrimaryKey
    open var primary_key: String = "",
    open var id_record: String = "",
    open var num_part: Int = 0,
    open var num_question: Int = 0,

    open var answer: Int = -1,
    open var true_answer: Int = -1,
    open var is_correct: Int = 0,
    open var is_uneasy: Int = 0,
    open var consume_time: Double = 0.0,
    open var inputted_answer: String = "",
    open var question_unique_key: String = ""
) : RealmObject() {

    companion object {
        /**
         * Builds the composite key by joining record id, part number and question number with "|".
         * For record "r1", part 3 and question 12 it yields "r1|3|12", so the same question of the
         * same record always maps to the same key.
         */
        fun generatePrimaryKey(id_record: String, num_part: Int, num_question: Int): String {
            return "$id_record|$num_part|$num_question"
        }

        /**
         * A non-null num_question overrides the number from content.detail. For example, passing 5
         * stores question 5 even if the detail says 1, and the key then uses 5.
         */
        fun createFromContentResult(id_record: String, content: ContentsStatusViewModel, num_question: Int? = null): TestRecordDetail {
            return TestRecordDetail().apply {
                this.id_record = id_record
                this.num_part = content.detail.num_part
                this.num_question = num_question ?: content.detail.num_question

                this.true_answer = content.detail.true_answer
                this.answer = content.choiced_answer
                this.inputted_answer = content.inputted_answer
                this.is_correct = content.latest_is_correct
                this.is_uneasy = content.latest_is_uneasy
                this.consume_time = content.consume_time
                this.question_unique_key = content.replacedUniqueId
                // This has to come after id_record, num_part and num_question are set, because the
                // key is read from those fields. Called earlier, it would use the defaults and
                // give "|0|0".
                this.primary_key = generatePrimaryKey()
            }
        }

        /**
         * Takes num_part_quiz and num_question_quiz from the detail instead of the regular part
         * and question numbers, so quiz answers are keyed in the quiz numbering.
         */
        fun createFromQuizQuestion(id_record: String, content: ContentsStatusViewModel) : TestRecordDetail {
            return TestRecordDetail().apply {
                this.id_record = id_record
                this.num_part = content.detail.num_part_quiz
                this.num_question = content.detail.num_question_quiz
                this.true_answer = content.detail.true_answer
                this.answer = content.choiced_answer
                this.inputted_answer = content.inputted_answer
                this.question_unique_key = content.replacedUniqueId
                this.primary_key = generatePrimaryKey()
                this.is_correct = content.latest_is_correct
                this.is_uneasy = content.latest_is_uneasy
                this.consume_time = content.consume_time
            }
        }

        /**
         * Copies id_record and num_part from the owning part, so the part must already have them
         * set. A null inputted_answer in the response is stored as an empty string.
         */
        fun createFromResponse(part: TestRecordPart, res: RecordQuestionResponse): TestRecordDetail {
            return TestRecordDetail().apply {
                this.id_record = part.id_record
                this.num_part = part.num_part
                this.num_question = res.num_question
                this.answer = res.answer
                this.true_answer = res.true_answer
                this.is_correct = res.is_correct
                this.is_uneasy = res.is_uneasy
                this.consume_time = res.consume_time
                this.inputted_answer = res.inputted_answer ?: ""
                this.question_unique_key = res.question_unique_key
                this.primary_key = generatePrimaryKey()
            }
        }
    }

    /**
     * Copies each field into the view entity unchanged.
     */
    fun convertToEntity(): TestRecordDetailEntity {
        return TestRecordDetailEntity(
            primary_key = primary_key,
            id_record = id_record,
            num_part = num_part,
            num_question = num_question,
            answer = answer,
            true_answer = true_answer,
            is_correct = is_correct,
            is_uneasy = is_uneasy,
            consume_time = consume_time,
            inputted_answer = inputted_answer,
            question_unique_key = question_unique_key
        )
    }

    fun convertToRequestData(): RecordDetailRequestData {
        // num_question is passed both as the first and the seventh argument
        return RecordDetailRequestData(
            num_question,
            answer,
            true_answer,
            is_uneasy,
            is_correct,
            consume_time,
            num_question,
            inputted_answer,
            question_unique_key
        )
    }

    /**
     * Reads id_record, num_part and num_question at call time. Changing those fields afterwards
     * does not update primary_key unless this is called again.
     */
    fun generatePrimaryKey(): String {
        return Companion.generatePrimaryKey(id_record, num_part, num_question)
    }
}
