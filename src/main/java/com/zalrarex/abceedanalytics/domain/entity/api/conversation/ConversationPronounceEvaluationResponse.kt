/*
 * Wraps one ConversationPronounceEvaluationResource in its single result property, serializable by
 * kotlinx.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationPronounceEvaluationResponse(
    val result: ConversationPronounceEvaluationResource
)
