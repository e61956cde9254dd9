/*
 * Holds one question's result. Only the constructor fields are serialized, and any of the scoring
 * fields may be null; the @Transient properties hold client-side state that kotlinx.serialization
 * neither encodes nor decodes.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ConversationTrainingResult(
    val question_id: Int,
    val result: SelectionResult?,
    val speaking_scoring: SpeakingScoring?,
    val composition_scoring: CompositionScoring?,
    val free_talk_scoring: FreeTalkScoring?
) {
    /**
     * Transient properties must have initializers, so each one starts at zero or null and is set
     * after construction.
     */
    @Transient
    var retryCount = 0

    @Transient
    var sortingResults: List<SortingResult>? = null

    @Transient
    var recordingVoicePath: String? = null

    @Transient
    var isCorrect: Boolean? = null

    @Transient
    var freeTalkResult: FreeTalkResult? = null

    data class SortingResult(
        val blindPosition: Int,
        val answerWord: String
    )

    data class FreeTalkResult(
        val turnId: Int,
        val lineId: Int,
        val missionClearId: List<Int>?
    )
}
