/*
 * Holds a read-only list of word strings; as a plain class, its instances compare by identity.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

class BookDictWordsResponse(val word_list: List<String>) : Serializable
