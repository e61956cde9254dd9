/*
 * Serializable request payload that carries user, tab, test and question-count fields;
 * fill_answer_num and id_mock_exam default to null, so callers may leave them out.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class MockExamStartRequest(
    var id_user: String,
    var amount_question: Int, // 출제 문항 수
    var fill_answer_num: Int? = null,
    val is_level_check: Int,
    val id_test: String?,
    val solve_type: Int?,
    var id_mock_exam: String? = null,
    var id_tab: String
) : Serializable
