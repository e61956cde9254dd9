/*
 * Describes one mock exam section by its question count, estimated minutes, breakpoint and focus
 * flags, and optional error score, and builds its label.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

/**
 * セクション雛形
 **/
data class Exam(
        val amount_question: Int,
        val estimate_consume_minutes: Int,
        val has_breakpoint: Boolean,
        val need_focus: Boolean,
        val estimate_error_score: Int?,
) : java.io.Serializable {
        /**
         * For 20 questions, has_breakpoint gives "20問 (中断中)"; otherwise the label is "20問".
         */
        fun getMainText(): String {
                return if (has_breakpoint)
                        "${amount_question}問 (中断中)"
                else
                        "${amount_question}問"
        }
}
