/*
 * Immutable data holding a user id, category id and one question number.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class MyWordDeleteRequest(
    val id_user: String,
    val category_one_id: String,
    val num_question: Int,
)
