/*
 * Serializable record of one bookmarked content item, linked to a category by id_category and to a
 * book by id_book, with sort and delete fields.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark

import java.io.Serializable

/**
 * Every property is var, so callers can change any field after the object is built.
 */
class BookmarkCategoryContentResponse
(
    var  id_category       :String,
    var  content_unique_key :String  ,
    var  id_book            :String,
    var  name_book          :String,
    var  name_title         :String,
    var  content_type       :String,
    var  num_sort           :Int,
    var  is_delete          :Int,
    var  create_at          :String
):Serializable {
}
