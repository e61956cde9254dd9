/*
 * Holds one serializable video-scene phrase with its paragraph, timing, role image and
 * phrase-learning coordinates, and derives a key from those coordinates.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import kotlinx.serialization.Serializable

@Serializable
data class VideoScenePhraseResource(
    val paragraph: VideoSceneParagraphResource,
    val explanation: String?,
    val supplement: String?,
    val start_position: Double,
    val end_position: Double,
    val role_id: String,
    val role_image_url: String,
    val phrase_learning_id_test: String,
    val phrase_learning_num_part: Int,
    val phrase_learning_num_question: Int,
) {
    /**
     * This getter has no backing field, so it is recomputed on each read and stays out of the data
     * class's equals, copy and serialized form.
     */
    val uniqueId: String
        get() {
            return ContentsQuestionStatus.generatePrimaryKey(
                phrase_learning_id_test,
                phrase_learning_num_part,
                phrase_learning_num_question
            )
        }
}
