/*
 * Maps an index to the non-null key(items[index]); out-of-range indexes throw.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

private class TalkCafeConversationKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
