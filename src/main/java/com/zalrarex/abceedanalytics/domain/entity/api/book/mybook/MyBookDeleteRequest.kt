/*
 * Serializable payload of one user id and a book id array, both defaulting to empty.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mybook

import java.io.Serializable

data class MyBookDeleteRequest (
    var id_user: String = "",
    var id_book_list: Array<String> = arrayOf()
): Serializable
