/*
 * Grading request carrying record, test, task, class and user identifiers, part and question
 * numbers, and a result that sorts answers into three lists.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing

class BookWritingCopyGradingRequest(
    val id_record: String,
    val writing_result: BookWritingResult,
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
    val id_task: String,
    val id_class: String,
    val id_user: String
) {


    data class BookWritingResult(
        val close: List<BookWritingAnswer>,
        val wrong: List<BookWritingAnswer>,
        val unanswer: List<BookWritingAnswer>
    ) {
        /**
         * Each answer entry pairs a word index with a location integer.
         */
        data class BookWritingAnswer(
            val word_index: Int,
            val location: Int
        )
    }
}
