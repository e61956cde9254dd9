/*
 * Wraps a list of BookDictTree entries in a single serializable response object.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark

import java.io.Serializable

class BookDictTreeResponse
    (
    val tree_list    : List<BookDictTree>
): Serializable{

}
