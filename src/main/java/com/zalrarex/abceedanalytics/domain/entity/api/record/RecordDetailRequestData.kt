/*
 * Turns one stored test-result detail row into a serializable per-question record payload. Numeric
 * strings become integers, and boolean flags become 0 or 1.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import java.io.Serializable

data class RecordDetailRequestData(
    val num_question: Int,
    val answer: Int, // stored answer + 1
    val true_answer: Int,
    val is_uneasy: Int, // 0: easy, 1: uneasy
    val is_correct: Int,
    val consume_time: Double,

    //extra
    val whole_num_question: Int,
    val inputted_answer: String,
    val question_unique_key: String,
) : Serializable {
    companion object {
        /**
         * Null or unparseable numbers fall back to 0. The answer is then shifted up by one, so a
         * stored "2" becomes 3 and a missing answer becomes 1. whole_num_question repeats the
         * question number, and both extra strings are left empty.
         */
        fun generateFromResult(detail: TestResultDetailDB): RecordDetailRequestData {
            return RecordDetailRequestData(
                num_question = detail.getmNumberQuestion()?.toIntOrNull() ?: 0,
                answer = (detail.getmYourAnswer()?.toIntOrNull() ?: 0) + 1,
                true_answer = detail.getmTrueAnswer()?.toIntOrNull() ?: 0,
                is_uneasy = if (detail.isUnEasy()) 1 else 0,
                is_correct = if (detail.isCorrect()) 1 else 0,
                consume_time = detail.getConsumeTime(),
                whole_num_question = detail.getmNumberQuestion()?.toIntOrNull() ?: 0,
                inputted_answer = "",
                question_unique_key = "",
            )
        }
    }
}
