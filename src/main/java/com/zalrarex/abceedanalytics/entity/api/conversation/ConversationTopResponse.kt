/*
 * Bundles three scenario sections with a list of purpose sections, and each purpose section
 * carries its own scenarios.
 */
package com.zalrarex.abceedanalytics.entity.api.conversation

data class ConversationTopResponse(
    val in_progress: ConversationTopSectionResponse,
    val new_arrivals: ConversationTopSectionResponse,
    val popular_ranking: ConversationTopSectionResponse,
    val by_purpose: List<ConversationPurposeSectionResponse>
)
