/*
 * Holds one word in the top search results, with its image, pronunciation and short meaning.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

/**
 * Only id_word and img_url are non-null; every other field may be null.
 */
data class BookDictSearchTopWord(
    val id_book : String?,
    val id_word: String,
    val img_url: String,
    val name_book: String?,
    val id_phrase_list: List<String>?,
    val id_word_list: List<String>?,
    val keyword: String?,
    val search_word: String?,
    val pronunciation: String?,
    val simple_meaning_text: String?,
    val is_alc : Boolean?
) : Serializable
