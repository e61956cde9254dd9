/*
 * Wraps the top search results as one mutable word list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchTopResponse(
        var word_list : MutableList<BookDictSearchTopWord>
) : Serializable
