/*
 * Wraps a non-null list of phrases that can be reassigned.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchMeaningPhraseResponse(var phrase_list: List<BookDictSearchMeaningPhrase>
): Serializable
