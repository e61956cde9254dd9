/*
 * Immutable request pairing a user id with one category_one_id, both required.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class MyWordCategoryDeleteRequest (
    val id_user: String,
    val category_one_id: String
)
