/*
 * Groups categories under top categories, one level deeper than the flat list in BooksResponse.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.all

import java.io.Serializable

data class BooksResponseV3(
        // top_category_list
        val top_category_list: List<BookTopCategory>
) : Serializable
