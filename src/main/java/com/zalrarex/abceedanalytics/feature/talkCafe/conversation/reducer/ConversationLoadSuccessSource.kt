/*
 * Holds a loaded conversation and the optional server line id to auto-play; null plays nothing.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.ConversationUiModel

data class ConversationLoadSuccessSource(
    val conversation: ConversationUiModel,
    val autoPlayLineId: Int?,
)
