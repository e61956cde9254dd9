package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

// Default content type for lazy list items: always null.
private object TalkCafeConversationNullKey : (Any?) -> Void? {
    /**
     * Every item gets the same null type, so no two are told apart.
     */
    override fun invoke(item: Any?): Void? = null
}
