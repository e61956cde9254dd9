/*
 * Holds one recorded answer to a numbered question, along with its elapsed seconds and optional
 * extra seconds.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

data class Answer(
        val num_question: Int,
        val question_unique_key: String,
        var answer: Int,
        /** 経過秒数 */
        var consumed_second: Int,
        var extra_second: Int?
) {
        val isAnswered: Boolean
                get() {
                        // A value of zero or below counts as unanswered.
                        return answer > 0
                }
}
