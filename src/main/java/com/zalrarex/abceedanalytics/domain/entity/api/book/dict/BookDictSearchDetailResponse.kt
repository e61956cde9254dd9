/*
 * Holds one word's detail, including its pronunciation and speech entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

/**
 * Every field may be null, and only speech_list can be reassigned.
 */
data class BookDictSearchDetailResponse(
    val name_book: String?,
    val id_word: String?,
    val keyword: String?,
    val pronunciation: String?,
    var speech_list: List<BookDictSearchDetailSpeech>?
) : Serializable
