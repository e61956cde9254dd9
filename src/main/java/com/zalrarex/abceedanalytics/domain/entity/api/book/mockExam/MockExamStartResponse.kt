/*
 * Serializable response that holds a task id, counts and the sections of Content; hasDirection
 * looks only at the first question of the first section.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class MockExamStartResponse(
    val id_task: String,
    val amount_question: Int,
    val consumed_second: Int,
    val section_list: List<Section<Content>>
): Serializable {
    fun hasDirection(): Boolean {
        // An empty section list or an empty question list gives false instead of throwing.
        return section_list.firstOrNull()?.question_list?.firstOrNull()?.isDirection == true
    }
}
