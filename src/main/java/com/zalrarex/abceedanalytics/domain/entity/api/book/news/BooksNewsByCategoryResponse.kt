/*
 * Wraps the articles returned for a news category.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class BooksNewsByCategoryResponse(
    val article_list: List<UserTopArticle>
) : Serializable
