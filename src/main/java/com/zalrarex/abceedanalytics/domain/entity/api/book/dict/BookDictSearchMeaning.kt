/*
 * Holds one meaning, with a part of speech, a bikou note and linked phrases.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

/**
 * Every field is nullable, so callers must handle a missing phrase_list or is_alc.
 */
data class BookDictSearchMeaning(
    val id_meaning: String?,
    val meaning: String?,
    val pos: String?,
    val bikou: String?,
    val name_book: String?,
    val phrase_list: List<BookDictSearchMeaningPhrase>?,
    val is_alc: Boolean?
) : Serializable
