/*
 * Holds one memo tied to a book, test, part and question, with its text, up to three image URLs, a
 * creation time and a delete flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.memo

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class MyMemoResponse(
    var unique_key: String = "",
    var id_book: String = "",
    var id_test: String = "",
    var num_part: Int = 0,
    var num_question: Int = 0,
    var memo_text: String = "",
    var memo_img_url: String = "",
    var memo_img_url_2: String = "",
    var memo_img_url_3: String = "",
    var create_at: String = "",
    var is_delete: Int = 0
) : Serializable
