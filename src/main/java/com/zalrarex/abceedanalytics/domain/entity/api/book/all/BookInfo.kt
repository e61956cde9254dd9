/*
 * A book entry for lists, either mapped from a book detail response or made as a placeholder by
 * the companion factories, which read display text from a Context.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.all

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import java.io.Serializable

@kotlinx.serialization.Serializable
data class BookInfo(
    val id_book: String,
    val name_book: String,
    val author: String = "",

    val img_url: String = "",
    val publisher: String = "",
    val create_at: String = "",
    var num_sort: Int = 0,
    var has_contents: Int = 0,
    val price_jp_book: Int = 0,
    val discounted_price_jp: Int = 0,
    val is_unlimited: Int = 0,
    val is_orignal: Boolean = false,
    val content_type: ContentType? = null,
    val id_test: String? = null,
    val playback_time: Int? = null,
    val last_position: Float? = null
) : Serializable {

    companion object {
        /**
         * A placeholder rather than a real book: a fixed id and icon name mark an add-book entry
         * in the list.
         */
        fun createAddMyBookButton(context: Context) = BookInfo(
            id_book = "add_original",
            name_book = context.getString(R.string.my_book_description_add_original),
            img_url = "icon_add_book"
        )

        /**
         * The id comes from SyncMyWordManageUseCase, so this entry carries the same id as the word
         * list that use case manages.
         */
        fun createMyWordBook(context: Context) = BookInfo(
            id_book = SyncMyWordManageUseCase.id_book,
            name_book = "MY\u5358\u8a9e\u5e33",
            author = context.getString(R.string.word_item_title_my_word_list),
            img_url = "icon_vocab_book",
            publisher = context.getString(R.string.word_item_title_my_word_list)
        )
    }

    /**
     * Null detail fields become "" or 0, and unmapped fields such as the prices and content_type
     * keep their defaults.
     */
    constructor(bookDetail: BookDetailResponse) : this(
        id_book = bookDetail.id_book,
        name_book = bookDetail.name_book,
        author = bookDetail.author ?: "",
        img_url = bookDetail.img_url,
        publisher = bookDetail.publisher ?: "",
        create_at = bookDetail.create_at ?: "",
        has_contents = bookDetail.has_contents ?: 0,
        is_orignal = bookDetail.is_original
    )

    /**
     * Multiplies by 1000 and truncates, so 12.3456 becomes 12345, and a null last_position stays
     * null.
     */
    val lastPositionMs: Long?
        get() = last_position?.let { (it * 1000).toLong() }
}
