/*
 * Groups a nullable level with two non-null lists of meanings, both reassignable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchMeaningResponse(
    var level: Int?,
    var meaning_list: List<BookDictSearchMeaning>,
    var top_meaning_list: List<BookDictSearchMeaning>
) : Serializable
