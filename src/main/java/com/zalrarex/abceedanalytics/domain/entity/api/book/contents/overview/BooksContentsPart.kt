/*
 * Holds one part of a book's contents, with its question list, as a mutable record that
 * kotlinx.serialization can decode and Java serialization can also store.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional when
 * decoding; an absent key leaves 0, an empty string, false, null or an empty list.
 */
@Serializable
data class BooksContentsPart(
    var num_part: Int = 0, //0
    var name_part: String = "", //""
    var name_solve_type_vertical: String = "", //""
    var solve_type_vertical: Int = 0, //0
    var amount_question: Int = 0, //0
    var zip_file_url: String = "", //""
    var zip_file_url_signed: String = "", //""
    var test_type: String = "", //""
    var raw_test_type: String? = null,
    var name_test_type: String? = null,
    var popup_category_title: String? = null,
    var test_type_num_sort: Int? = null,
    var is_eiken: Boolean = false,  //False
    var has_additional_question: Boolean = false,

    var question_list: List<BooksContentsQuestion> = ArrayList(), //[]
) : JavaSerializable
