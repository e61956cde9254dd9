/*
 * Serializable data describing one phrase of a video training question, with optional explanation
 * and supplement text, a start-to-end position span, and the test, part and question identifiers
 * used to derive its key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus

@Serializable
data class VideoOnePhraseTrainingQuestionPhraseResource(
    val paragraph: VideoPhraseParagraphResource,
    val explanation: String?,
    val supplement: String?,
    val start_position: Double,
    val end_position: Double,
    val phrase_learning_id_test: String,
    val phrase_learning_num_part: Int,
    val phrase_learning_num_question: Int,
) {
    /**
     * Recomputed on every access by passing the test id, part number and question number, in that
     * order, to ContentsQuestionStatus.generatePrimaryKey.
     */
    val uniqueId: String
        get() = ContentsQuestionStatus.generatePrimaryKey(
            this.phrase_learning_id_test,
            this.phrase_learning_num_part,
            this.phrase_learning_num_question,
        )
}
