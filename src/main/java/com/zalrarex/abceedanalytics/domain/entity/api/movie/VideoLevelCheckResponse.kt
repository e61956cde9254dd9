/*
 * Carries a decoded video level-check payload: two line resources, word questions with a
 * background-music URL, and scenes.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoLevelCheckResponse(
    val before_line: VideoLineResource,
    val after_line: VideoLineResource,
    val word_questions: List<VideoLearningWordQuestionResource>,
    val word_question_bgm_url: String,
    val scenes: List<VideoLearningSceneResource>
)
