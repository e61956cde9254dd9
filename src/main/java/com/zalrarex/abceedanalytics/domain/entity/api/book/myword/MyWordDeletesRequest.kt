/*
 * Like MyWordDeleteRequest, but carries a list of question numbers instead of one.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class MyWordDeletesRequest(
    val id_user: String,
    val category_one_id: String,
    val num_question_list: List<Int>
)
