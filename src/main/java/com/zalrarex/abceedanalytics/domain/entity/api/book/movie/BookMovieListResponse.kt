/*
 * Serializable movie list response holding the movie tab groups and the book's contents overview;
 * its field names match the JSON keys.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.movie

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import kotlinx.serialization.Serializable

@Serializable
data class BookMovieListResponse(
    val tab_list: List<MovieTabGroup>,
    val overview: BooksContentsOverViewResponse,
)
