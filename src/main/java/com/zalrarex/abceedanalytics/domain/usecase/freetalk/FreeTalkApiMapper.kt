/*
 * Converts standalone FreeTalk API resources into domain models. The API grade maps one-to-one
 * onto SkillEvaluation, and the feedback and lip-motion mappers reuse that grade mapping and the
 * shape parser.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationFeedbackResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkEvaluation
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineVoiceResource

/**
 * This is an exhaustive when with no else branch, so adding a grade to the API enum stops
 * compilation until it is mapped here.
 */
fun StandaloneFreeTalkEvaluation.toDomain(): SkillEvaluation = when (this) {
    StandaloneFreeTalkEvaluation.S -> SkillEvaluation.S
    StandaloneFreeTalkEvaluation.A -> SkillEvaluation.A
    StandaloneFreeTalkEvaluation.B -> SkillEvaluation.B
    StandaloneFreeTalkEvaluation.C -> SkillEvaluation.C
    StandaloneFreeTalkEvaluation.D -> SkillEvaluation.D
}

/**
 * Snake_case API fields move to camelCase names, and created_at is passed through unchanged.
 */
fun StandaloneFreeTalkConversationFeedbackResource.toDomain(): ConversationFeedback =
    ConversationFeedback(
        evaluation = evaluation.toDomain(),
        totalComment = total_comment,
        contents = SectionFeedback(contents.evaluation.toDomain(), contents.comment),
        grammar = SectionFeedback(grammar.evaluation.toDomain(), grammar.comment),
        createdAt = created_at,
    )

/**
 * The positions are copied unchanged, and only their names gain a Sec suffix. toLipShape
 * uppercases the raw shape before the enum lookup, so lowercase API values still match.
 */
fun StandaloneFreeTalkLineVoiceResource.LipMotion.toDomain(): LipMotion =
    LipMotion(
        shape = toLipShape(shape),
        startPositionSec = start_position,
        endPositionSec = end_position,
    )

// 未知の口形状は N にフォールバック
fun toLipShape(raw: String): LipShape =
    runCatching { LipShape.valueOf(raw.uppercase()) }.getOrDefault(LipShape.N)
