/*
 * Nullable category fields with string timestamps, nested sub-categories, and is_delete held as an
 * Int.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class MyWordCategoryResponse (
    var category_one_id: String?,
    var name_category: String?,
    var update_at: String?,
    var create_at: String?,
    var sub_category_list: Array<MyWordSubCategoryResponse>?,
    var is_delete: Int?
)
