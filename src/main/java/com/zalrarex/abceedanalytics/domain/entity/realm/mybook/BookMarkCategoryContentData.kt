/*
 * Holds one bookmarked content entry, tying a book to a category through the id_category field
 * that BookMarkCategoryData also has.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.mybook

import java.io.Serializable

data class BookMarkCategoryContentData(
    var content_unique_key: String = "",
    var id_category: String = "",
    var id_book: String = "",
    var name_book: String = "",
    var name_title: String = "",
    var content_type: String = "",
    var create_at: String = "",
    var num_sort: Int = 0,
) : Serializable
