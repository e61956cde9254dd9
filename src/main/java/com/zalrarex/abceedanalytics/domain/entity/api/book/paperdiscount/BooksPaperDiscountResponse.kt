/*
 * Holds a list of BookInfo entries as one Serializable response; BookInfo comes from the book.all
 * package.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.paperdiscount

import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import java.io.Serializable

data class BooksPaperDiscountResponse(val book_list: List<BookInfo>): Serializable
