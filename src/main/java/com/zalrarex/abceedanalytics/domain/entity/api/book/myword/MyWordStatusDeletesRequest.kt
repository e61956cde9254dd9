/*
 * Request naming a user, one category and the list of question numbers to act on.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class MyWordStatusDeletesRequest(
    val id_user: String,
    val category_one_id: String,
    val num_question_list: List<Int>
)
