/*
 * Wraps a serializable list of content tree nodes, each of which may nest further nodes.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.tree

import java.io.Serializable

data class BooksContentsTreeTopResponse(
    val tree_list: List<BooksContentsTree>
) : Serializable
