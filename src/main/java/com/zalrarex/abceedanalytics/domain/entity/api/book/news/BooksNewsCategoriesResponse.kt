/*
 * Wraps a list of news category names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class BooksNewsCategoriesResponse(
    val name_category_list: List<String>
) : Serializable
