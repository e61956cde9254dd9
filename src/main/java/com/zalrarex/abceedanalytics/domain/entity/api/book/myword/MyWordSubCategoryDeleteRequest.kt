/*
 * Request naming a user, one category and a single part number, all non-null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class MyWordSubCategoryDeleteRequest(
    val id_user : String,
    val category_one_id : String,
    val num_part : Int
)
