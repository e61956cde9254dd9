/*
 * Holds one mock-exam question as a ShowContents subtype, with choices, per-choice rates, timing
 * and the user's answer; helper properties derive the choice list, the answered state and a book
 * name shown only for eiken.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

/**
 * Only answer is mutable, and because it is a constructor property, changing it also changes
 * equals and hashCode.
 */
data class ShowQuestion(
        val id_test: String,
        val num_part: Int,
        val num_question: Int,
        val num_question_base: Int,
        var answer: Int?,
        val true_answer: Int?,
        val question_unique_key: String,
        val paragraph: String?,
        val paragraph_2: String?,
        val paragraph_sound_file_name: String?,
        val choices_1: String?,
        val choices_2: String?,
        val choices_3: String?,
        val choices_4: String?,
        val choice_1_rate: Float?,
        val choice_2_rate: Float?,
        val choice_3_rate: Float?,
        val choice_4_rate: Float?,
        val question_image_name: String?,
        val consumed_second: Int?,
        val extra_second: Int?,
        val name_book: String?,
        val is_eiken: Boolean
) : ShowContents() {
    // Derived from choices_1..choices_4; assigned values are ignored
    var choices: List<String>
        get() = listOf(choices_1, choices_2, choices_3, choices_4).filterNotNull()
        set(value) {}
    /**
     * A null, zero or negative answer counts as unanswered; an answer of 3 gives true.
     */
    val isAnswered: Boolean get() = (answer ?: 0) > 0
    val eikenNameBook: String? get() = if (is_eiken) name_book else null
}
