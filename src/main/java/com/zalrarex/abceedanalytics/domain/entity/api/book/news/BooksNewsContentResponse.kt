/*
 * Holds a news content item, the optional next item, recommended articles and unlock state; every
 * field but the article list is mutable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion

import java.io.Serializable

data class BooksNewsContentResponse(
    var id_book: String,
    var content: BooksContentsQuestion,
    var next_content: BooksContentsQuestion?,
    val recommended_article_list: List<UserTopArticle>,
    var unlockable_count: Int,
    var is_unlocked: Boolean,
    var subtitle: String?
) : Serializable
