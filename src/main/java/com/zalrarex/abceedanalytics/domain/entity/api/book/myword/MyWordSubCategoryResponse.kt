/*
 * Holds a sub-category's name, its part number and an is_delete flag, each nullable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class MyWordSubCategoryResponse (
    var name_category: String?,
    var num_part: Int?,
    var is_delete: Int?
)
