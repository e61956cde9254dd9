/*
 * Pairs two BookInfo lists, recommended and used, in one books home response.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.home

import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import kotlinx.serialization.Serializable

/**
 * kotlinx generates the serializer, and both lists have no defaults, so both are required.
 */
@Serializable
data class BooksHomeResponse(
    val recommended_book_list: List<BookInfo>,
    val used_book_list: List<BookInfo>
)
