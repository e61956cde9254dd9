/*
 * Holds a question range, an integer solve type and a part list, encoded by kotlinx.serialization
 * under these snake_case keys.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.Serializable

@Serializable
data class TaskSolveType(
    val start_num_question: Int,
    val end_num_question: Int,
    val solve_type: Int,
    val num_part_list: List<Int>
) : java.io.Serializable
