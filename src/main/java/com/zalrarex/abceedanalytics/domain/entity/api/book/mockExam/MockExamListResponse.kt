/*
 * Serializable page of exams and past records; need_next and next_offset drive paging, and
 * has_done may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class MockExamListResponse(
        val has_done: Boolean?,
        val name_mock_exam: String,
        val mock_exam_list: List<Exam>,
        val records: List<ExamRecord>,
        val need_next: Boolean,
        val next_offset: Int
) : Serializable
