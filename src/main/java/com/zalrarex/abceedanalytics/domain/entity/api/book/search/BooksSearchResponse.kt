/*
 * Wraps a list of SearchBookInfo results in a Serializable response.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.search

import java.io.Serializable

data class BooksSearchResponse(
    val books: List<SearchBookInfo>
) : Serializable
