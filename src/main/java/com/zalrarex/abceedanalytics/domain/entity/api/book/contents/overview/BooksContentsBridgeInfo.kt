/*
 * One contents_list entry holding part and question counts, serializable by kotlinx and Java.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

@Serializable
data class BooksContentsBridgeInfo(
    val num_part_contents: Int,
    val num_question_contents: Int
): java.io.Serializable
