/*
 * Wraps the book list as a mutable list of DictionaryInfo entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictionariesResponse(var book_list: MutableList<DictionaryInfo>) : Serializable
