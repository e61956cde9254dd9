/*
 * Adapts a key function that takes an index and an item into one that takes only an index,
 * fetching the item from the held list; indexes outside the list throw.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopScenarioResponse

private class ConversationTopScenarioItemKey(
    private val key: (Int, ConversationTopScenarioResponse) -> Any,
    private val items: List<ConversationTopScenarioResponse>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
