/*
 * Serializable wrapper holding one composite evaluation resource under the result key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCompositeEvaluationResponse(
    val result: ConversationCompositeEvaluationResource,
)
