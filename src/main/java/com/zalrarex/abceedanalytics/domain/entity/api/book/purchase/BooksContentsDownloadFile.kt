/*
 * Describes one downloadable content file for a test question; it is Serializable, and its URL and
 * flag fields can be changed after creation.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.purchase

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import java.io.Serializable

data class BooksContentsDownloadFile(
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
    val file_name: String,
    var signed_url: String = "",
    var is_exp: Boolean = false,
    var zip_file_url: String,
) : Serializable {

    /**
     * Built on each read through ContentsQuestionStatus.generatePrimaryKey; its three inputs are
     * val, so the key never changes.
     */
    val uniqueId: String get() {
        return ContentsQuestionStatus.generatePrimaryKey(id_test, num_part, num_question)
    }
}
