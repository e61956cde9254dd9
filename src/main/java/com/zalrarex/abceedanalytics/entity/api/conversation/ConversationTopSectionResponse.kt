/*
 * Wraps a single scenario list so each top section shares one shape.
 */
package com.zalrarex.abceedanalytics.entity.api.conversation

data class ConversationTopSectionResponse(
    val scenarios: List<ConversationTopScenarioResponse>
)
