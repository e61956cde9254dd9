/*
 * Request holding only a user id and an article id, both non-null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class UnlockNewsContentRequest(
    val id_user: String,
    val id_article: String
) : Serializable
