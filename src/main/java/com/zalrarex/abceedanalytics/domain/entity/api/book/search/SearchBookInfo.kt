/*
 * Holds one book search result and can turn it into a BookInfo by copying the fields the two types
 * share.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.search

import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import java.io.Serializable

/**
 * Only content_type lacks a default, so it is the one required argument; the two price fields are
 * var and can change after construction.
 */
data class SearchBookInfo(
    val id_book: String = "",
    val name_book: String = "",
    val img_url: String = "",
    val author: String = "",
    val publisher: String = "",
    val create_at: String = "",
    var price_jp: Int = 0,
    var price_jp_book: Int = 0,
    val content_type: ContentType,
    val is_unlimited: Int = 0
) : Serializable {
    /**
     * Copies seven fields into a new BookInfo; both prices and is_unlimited are not passed on.
     */
    fun convertToBookInfo(): BookInfo {
        return BookInfo(
            id_book = this.id_book,
            name_book = this.name_book,
            author = this.author,
            img_url = this.img_url,
            publisher = this.publisher,
            create_at = this.create_at,
            content_type = this.content_type
        )
    }
}
