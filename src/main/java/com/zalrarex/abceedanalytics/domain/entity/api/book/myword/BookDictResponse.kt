/*
 * Holds a nullable array of BookPosResponse; data-class equality compares that array by reference.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class BookDictResponse (
    var pos_list: Array<BookPosResponse>?
)
