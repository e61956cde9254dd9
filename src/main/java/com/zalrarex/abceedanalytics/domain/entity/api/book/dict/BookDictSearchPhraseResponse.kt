/*
 * Groups phrase search results into two mutable lists: example hits and phrase hits.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchPhraseResponse(
    var example_list : MutableList<BookDictSearchPhrase>,
    var phrase_list : MutableList<BookDictSearchPhrase>
) : Serializable
