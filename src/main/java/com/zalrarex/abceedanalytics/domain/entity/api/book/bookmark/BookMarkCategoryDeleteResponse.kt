/*
 * Serializable response that returns a list of bookmark categories after a category delete.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark

import java.io.Serializable

class BookMarkCategoryDeleteResponse
    (
    val category_list   : List<BookMarkCategoryResponse>
): Serializable
