/*
 * Holds one phrase search hit: its text, translation, source book and related ids.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

/**
 * The two id lists default to empty; every other field may be null.
 */
data class BookDictSearchPhrase(
        val id_book : String?,
        val name_book : String?,
        val id_phrase_list: List<String> = listOf(),
        val id_word_list: List<String> = listOf(),
        val keyword: String?,
        val text: String?,
        val translate: String?,
        val search_target : String?,
        val search_word : String?,
        val is_alc : Boolean?
) : Serializable
