/*
 * Holds one speech entry: a part of speech, a variation and its meanings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchDetailSpeech(
    val part_of_speech: String?,
    val variation: String?,
    val meaning_list: List<BookDictSearchDetailMeaning>?
) : Serializable
