package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

// Tells whether the given index lies past the completion index.
private class TalkCafeConversationCompletionCheck(
    private val completionIndex: Int,
) : suspend (Int) -> Boolean {
    /**
     * Strictly greater, so the completion index itself still returns false.
     */
    override suspend fun invoke(index: Int): Boolean = index > completionIndex
}
