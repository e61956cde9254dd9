package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.ReplyInflight
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.finishRequestedForSend

/**
 * RETRY_AI_REPLY on a failed reply bubble -> a new reply request under the same local id and a
 * new request version. AiReplyStartReducer then turns the error bubble back into the thinking
 * placeholder. A bubble that is not in the error state is left alone.
 */
class RetryAiReplyReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
        nowMs: Long,
    ): FreeTalkLearningUiState {
        val bubble = state.bubbles.firstOrNull { it.localId == bubbleLocalId } ?: return state
        if (bubble.sub !is BubbleSub.AiThinkingError) return state
        // Bumping the version makes any reply still arriving for an earlier request stale.
        val version = state.aiReplyRequestVersion + 1
        return state.copy(
            aiReplyRequestVersion = version,
            replyInflight = ReplyInflight(
                localReplyId = bubbleLocalId,
                requestVersion = version,
                conversationId = state.conversationId ?: 0,
                startedAtMs = nowMs,
                finishRequested = state.finishRequestedForSend,
            ),
        )
    }
}
