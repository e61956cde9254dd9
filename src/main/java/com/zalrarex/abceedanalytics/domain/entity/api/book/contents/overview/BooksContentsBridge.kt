/*
 * Holds overall part and question counts plus per-entry counts, and supports both kotlinx and Java
 * serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

@Serializable
data class BooksContentsBridge(
    val num_part: Int,
    val num_question: Int,
    val contents_list: List<BooksContentsBridgeInfo>
): java.io.Serializable
