/*
 * Pairs a level number with that level's questions; the defaults are 0 and an empty list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.confirm

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import java.io.Serializable

data class BookContentsLevel(
    val level: Int = 0,
    val question_list: List<BooksContentsQuestion> = listOf(),
) : Serializable
