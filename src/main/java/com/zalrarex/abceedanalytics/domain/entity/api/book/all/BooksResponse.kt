/*
 * Wraps a flat list of book categories, each carrying its own books.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.all

data class BooksResponse(
        val categories: List<BookCategory>
)
