/*
 * Pairs one purpose with the list of scenarios grouped under it.
 */
package com.zalrarex.abceedanalytics.entity.api.conversation

data class ConversationPurposeSectionResponse(
    val purpose: ConversationPurposeResponse,
    val scenarios: List<ConversationTopScenarioResponse>
)
