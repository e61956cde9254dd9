/*
 * Successful feedback result for lineId; corrected English text and reaction may each be null.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Reaction

data class FeedbackSuccessSource(
    val lineId: Int,
    val text: String,
    val englishTextWithCorrectionPoint: String?,
    val reaction: Reaction?,
)
