/*
 * Reports whether the bye-bye button should show: true once at least three lines come from the AI
 * speaker. Other speakers are not counted, and an empty list returns false.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

object TalkCafeConversationEndingPolicy {
    const val BYE_BYE_MIN_AI_LINE_COUNT = 3

    fun isByeByeButtonVisible(lines: List<TalkCafeConversationContract.LineUiModel>): Boolean{
        return lines.count {
            it.speaker == TalkCafeConversationContract.Speaker.AI
        }>= BYE_BYE_MIN_AI_LINE_COUNT
    }
}
