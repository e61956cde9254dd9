/*
 * Bundles a selected tab index with book, test and task identifiers into one java.io serializable
 * value; the test list defaults to empty and the counts to zero.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import java.io.Serializable

data class VerticalGraphTopTrigger(
    val selectedTab: Int,
    val target_id_book: String?,
    val id_test_list: List<String> = ArrayList(),
    val sum_amount_question: Int = 0,
    val name_book: String?,
    val isQuestionAnalyze: Boolean,
    val isAcquires: Boolean,
    val latest_acquired_question: Int = 0,
    val id_task: String? = null
) : Serializable {

}
