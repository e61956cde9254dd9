/*
 * Data classes for a dictionary search-detail call: a Request with the user, the search word and
 * optional context ids, and a Response listing dictionary entries. The outer class only groups
 * them, and each nested class implements java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

class DictSearchDetail {

    data class Request(
        val id_user: String,
        val ref_text: String?,
        val id_word_list: List<String>,
        val id_word: String?,
        val search_word: String,
        val from_word: String?,
        val source_id_book: String?,
        val source_unique_key: String?,
        val prior_book_id: String?,
        val id_phrase: String?
    ): Serializable

    data class Response(
        val dict_list: List<DictDetail>
    ): Serializable {
        /**
         * One entry per book in dict_list; only html_name and dict_info may be null.
         */
        data class DictDetail(
            val id_book: String,
            val id_word: String,
            val name_book: String,
            val img_url: String,
            val html_name: String?,
            val is_alc: Boolean,
            val dict_info: BookDictSearchDetailResponse?
        ): Serializable
    }
}
