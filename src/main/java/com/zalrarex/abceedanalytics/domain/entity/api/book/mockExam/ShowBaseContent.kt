/*
 * Holds one flat mock-exam row that may describe a part's direction text, a single question, or
 * both. asDirection and asQuestion each check one key field and copy the relevant subset into a
 * ShowDirection or ShowQuestion. The two checks are independent, so one row can yield both views,
 * or neither when both keys are null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

/**
 * The answer, consumed_second and extra_second fields are var, so they can change after
 * construction; the copy methods take their values at call time.
 */
data class ShowBaseContent(
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
    val num_question_base: Int,
    var answer: Int?,
    val true_answer: Int?,
    val question_unique_key: String?,
    val question_title: String?,
    val explanation_text: String?,
    val header_text: String?,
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
    val image_file_name: String?,
    var consumed_second: Int?,
    var extra_second: Int?,
    val name_book: String?,
    val is_eiken: Boolean,
) : ShowContents() {
    /**
     * Returns null when header_text is null. Otherwise it copies only the header, passage, sound
     * and image fields, dropping answers, choices, rates and timing.
     */
    fun asDirection(): ShowDirection? {
        if (header_text == null) {
            return null
        }

        return ShowDirection(
            id_test = id_test,
            num_part = num_part,
            num_question = num_question,
            num_question_base = num_question_base,
            question_title = question_title,
            explanation_text = explanation_text,
            header_text = header_text,
            paragraph = paragraph,
            paragraph_2 = paragraph_2,
            paragraph_sound_file_name = paragraph_sound_file_name,
            image_file_name = image_file_name
            )
    }

    /**
     * Returns null when question_unique_key is null, regardless of header_text. Otherwise it
     * copies answers, choices, rates, timing, book name and is_eiken, but not header_text,
     * question_title, explanation_text or image_file_name.
     */
    fun asQuestion(): ShowQuestion? {
        if (question_unique_key == null) {
            return null
        }

        return ShowQuestion(
            id_test = id_test,
            num_part = num_part,
            num_question = num_question,
            num_question_base = num_question_base,
            answer = answer,
            true_answer = true_answer,
            question_unique_key = question_unique_key,
            paragraph = paragraph,
            paragraph_2 = paragraph_2,
            paragraph_sound_file_name = paragraph_sound_file_name,
            choices_1 = choices_1,
            choices_2 = choices_2,
            choices_3 = choices_3,
            choices_4 = choices_4,
            choice_1_rate = choice_1_rate,
            choice_2_rate = choice_2_rate,
            choice_3_rate = choice_3_rate,
            choice_4_rate = choice_4_rate,
            question_image_name = question_image_name,
            consumed_second = consumed_second,
            extra_second = extra_second,
            name_book = name_book,
            is_eiken = is_eiken,
        )
    }
}
