/*
 * Serializable word question about one video line, with its test type and answer options.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationWordTestType
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one breaks decoding.
 */
@Serializable
data class VideoLearningWordQuestionResource(
    val id: Int,
    val type: ConversationWordTestType,
    val line: VideoLineResource,
    val selection_options: List<VideoLearningWordQuestionOption>,
)
