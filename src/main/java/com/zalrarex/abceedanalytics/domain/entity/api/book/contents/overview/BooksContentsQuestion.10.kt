package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable as Serializable2
import java.io.Serializable

@Serializable2
data class BooksContentsQuestion(
    val paragraph: String?,
) : Serializable {
    @Serializable2
    data class Paragraph(
        val text: String,
        val answer: String,
        val choice_list: List<String>,
        val need_skip: Boolean,
    ) : Serializable {
        /**
         * A whitespace-only answer counts as missing, the same as an empty one.
         */
        fun hasAnswer() = answer.isNotBlank()
    }
}
