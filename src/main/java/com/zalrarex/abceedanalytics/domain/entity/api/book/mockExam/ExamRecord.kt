/*
 * Serializable value describing one exam attempt for a book, task and test: its texts, solve-type
 * name, score out of full_score, and end time.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.util.Date

data class ExamRecord(
        val id_record: String,
        val id_task: String,
        val id_book: String,
        val id_test: String,
        val top_text: String,
        val middle_text: String,
        val name_solve_type: String,
        val score: Int,
        val full_score: Int,
        val end_at: Date
) : java.io.Serializable
