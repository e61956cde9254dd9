package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopScenarioResponse

private class ConversationTopRankingItemType(
    private val items: List<ConversationTopScenarioResponse>,
) : (Int) -> Any? {
    // Items have no content type; the item is still looked up by index.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside items, even though null is
        // returned.
        items[index]
        return null
    }
}
