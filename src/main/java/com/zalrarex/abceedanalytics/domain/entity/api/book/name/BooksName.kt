/*
 * Groups the request, sent with a user id and a list of book ids, and the response holding
 * matching book info.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.name

import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo

import java.io.Serializable

class BooksName {

    data class Request(
        val id_user: String,
        val id_book_list: List<String>
    ) : Serializable

    data class Response(
        val book_list: List<BookInfo>?
    ) : Serializable
}
