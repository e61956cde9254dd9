/*
 * Mutable response pairing backnumber_count with a list of UserTopArticle entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class UserTopNewsResponse(
    var backnumber_count: Int,
    var article_list: List<UserTopArticle>
) : Serializable
