/*
 * Serializable record pairing book and test ids with a score out of full_score, a chapter number
 * and three timestamps.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.videos

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding or decoding fails unless a contextual Date serializer is registered in the format's
 * serializers module.
 */
@Serializable
data class VideoLearningRecord(
    val id_record: String,
    val id_book: String,
    val id_test: String,
    val episode_name: String?,
    val score: Int,
    val full_score: Int,
    val chapter_number: Int,
    @Contextual
    val created_at: Date,
    @Contextual
    val started_at: Date,
    @Contextual
    val ended_at: Date
)
