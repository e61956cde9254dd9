/*
 * Pairs a phrase with its phrase_ja text, name_book source and is_alc flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchMeaningPhrase(
    val id_phrase: String?,
    val phrase: String?,
    val phrase_ja: String?,
    val name_book: String?,
    val is_alc: Boolean?
) : Serializable
