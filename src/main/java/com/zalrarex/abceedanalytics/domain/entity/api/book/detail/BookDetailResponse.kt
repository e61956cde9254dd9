/*
 * Holds one book's detail record as a single serializable Kotlin data class whose snake_case
 * properties mirror the field names it is built from; only id_book, name_book and img_url are
 * required, and every other property defaults to null, false or an empty list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import java.io.Serializable
import java.util.Date

/**
 * Java serialization of an instance succeeds only if every non-null nested value is itself
 * Serializable at runtime. Because this is a data class, copy() is shallow, so copies share the
 * same MutableList instances, and the var properties can be reassigned after construction.
 */
data class BookDetailResponse(
    val id_book: String,
    val name_book: String,
    val img_url: String,
    val shop_url: String? = null,
    val author: String? = null,
    val publisher: String? = null,
    var has_ebook: Int? = null,
    val has_contents: Int? = null,
    val contents_description: String? = null,
    val author_description: String? = null,
    var paid_sound: Int? = null,
    var ignore_marksheet: Int? = null,
    val test_list: List<BookDetailExam> = emptyList(),
    var overview: BooksContentsOverViewResponse?=null,
    var is_original: Boolean = false,
    val first_content_part: BooksContentsPart? = null,
    val name_album_list: MutableList<BookDetailNameAlbum>? = null,
    val average_review: Double? = null,
    val create_at: String? = null,
    var word_default_quiz_type: Int? = null,
    var fourskill_id_test_list: MutableList<String>? = null,
    var has_vocabs: Boolean = false,
    var has_mock_exam: Boolean = false,
    val tab_info: UserTopTab? = null,
    val is_movie_only: Boolean = false,
    val is_movieplusphrase: Boolean = false,
    val has_movie: Boolean = false,
    val expire_at: Date? = null,
    val recommended_text: String? = null,
    val book_ranking_credentials_url: String? = null,
) : Serializable
