/*
 * Holds a reply line and a finished flag. autoPlay defaults to whether the line's audio URL is
 * non-blank.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract

internal data class ReplySuccessSource(
    val line: TalkCafeConversationContract.LineUiModel,
    val isFinished: Boolean,
    val autoPlay: Boolean = !line.audioUrl.isNullOrBlank(),
)
