/*
 * Holds one mock-exam direction as a ShowContents subtype: test id, part and question numbers,
 * required header text, and optional title, explanation, paragraphs, sound and image file names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

data class ShowDirection(
        val id_test: String,
        val num_part: Int,
        val num_question: Int,
        val num_question_base: Int,
        val question_title: String?,
        val explanation_text: String?,
        val header_text: String,
        val paragraph: String?,
        val paragraph_2: String?,
        val paragraph_sound_file_name: String?,
        val image_file_name: String?
) : ShowContents() {
}
