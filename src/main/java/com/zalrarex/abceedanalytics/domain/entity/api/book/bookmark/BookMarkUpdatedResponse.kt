/*
 * Serializable response that pairs a category list with a content list, and each content entry
 * carries its own id_category field.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark

import java.io.Serializable

class BookMarkUpdatedResponse
    (
    val category_list   : List<BookMarkCategoryResponse>,
    val content_list    : List<BookmarkCategoryContentResponse>
): Serializable {
}
