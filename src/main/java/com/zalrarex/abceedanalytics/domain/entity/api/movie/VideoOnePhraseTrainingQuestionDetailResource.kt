/*
 * Pairs a QuestionType with repeating and dictation payloads, all required, so JSON lacking any
 * field fails to decode.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingQuestionDetailResource(
    val type: QuestionType,
    val repeating: VideoOnePhraseTrainingQuestionRepeatingResource,
    val dictation: VideoOnePhraseTrainingQuestionDictationResource,
)
