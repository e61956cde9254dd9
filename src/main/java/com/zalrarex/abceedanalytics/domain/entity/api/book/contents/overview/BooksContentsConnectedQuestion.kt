/*
 * Holds a part number and a question number, serializable through both kotlinx serialization and
 * Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

@Serializable
data class BooksContentsConnectedQuestion(
    val num_part: Int,
    val num_question: Int,
) : java.io.Serializable
