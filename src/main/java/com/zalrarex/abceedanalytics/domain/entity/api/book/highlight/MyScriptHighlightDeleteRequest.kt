/*
 * Names the highlights to delete by user, test, part, question and page.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.highlight

import java.io.Serializable

/**
 * Uses Java serialization through java.io.Serializable, not kotlinx.
 */
data class MyScriptHighlightDeleteRequest(
    val id_user: String,
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
    val page: Int,
    val rangy_list: List<String>,
): Serializable {
}
