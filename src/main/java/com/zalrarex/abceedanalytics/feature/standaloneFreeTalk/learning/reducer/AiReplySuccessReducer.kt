/*
 * Applies a successful AI reply. The placeholder with the same localId becomes a full AI bubble,
 * and every other AI bubble stops playing. When the reply finishes a conversation that is in
 * progress, the reducer either switches to CompletedAnimating at once or records the reply id in
 * pendingCompletionLocalReplyId, depending on whether the reply has audio.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.AiLineResource
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.ConversationPhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

class AiReplySuccessReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        localReplyId: String,
        result: AiLineResource,
    ): FreeTalkLearningUiState {
        val placeholderIdx = state.bubbles.indexOfFirst { it.localId == localReplyId }
        // playing starts true only when audioUrl is non-empty, which marks this bubble for
        // autoplay.
        val aiModel =
            BubbleUiModel(
                localId = localReplyId,
                serverId = result.id,
                sub =
                    BubbleSub.AiBubble(
                        englishText = result.englishText,
                        audioUrl = result.audioUrl,
                        lipMotions = result.lipMotions,
                        playing = result.audioUrl.isNotEmpty(),
                    ),
            )
        val replaced =
            if (placeholderIdx >= 0) {
                state.bubbles.toMutableList().apply { this[placeholderIdx] = aiModel }
            } else {
                // If the placeholder is no longer in the list, the reply is appended at the end
                // instead of being dropped.
                state.bubbles + aiModel
            }
        val newBubbles =
            replaced.map { bubble ->
                val sub = bubble.sub
                // Only one AI bubble is left playing, since the new reply keeps its flag and the
                // others are stopped, the same rule as BubbleListHelpers.clearOtherPlaying.
                if (sub is BubbleSub.AiBubble &&
                    bubble.localId != localReplyId &&
                    sub.playing
                ) {
                    bubble.copy(sub = sub.copy(playing = false))
                } else {
                    bubble
                }
            }
        // When this reply finishes the conversation but autoplay will not run (empty audio),
        // move to the completion animation now; otherwise remember the reply to complete after playback.
        val isFinished =
            result.isFinished &&
                state.conversationPhase == ConversationPhase.InProgress
        // When the phase is not InProgress, isFinished is false and neither the phase nor the
        // pending id changes.
        val autoplayWillRun = isFinished && result.audioUrl.isNotEmpty()
        // For example, with isFinished true and empty audio, the phase becomes CompletedAnimating
        // and the pending id becomes null, while with audio present the phase is unchanged and the
        // pending id becomes localReplyId.
        return state.copy(
            bubbles = newBubbles,
            replyInflight = null,
            conversationPhase =
                when {
                    autoplayWillRun -> state.conversationPhase
                    isFinished -> ConversationPhase.CompletedAnimating
                    else -> state.conversationPhase
                },
            pendingCompletionLocalReplyId = when {
                autoplayWillRun -> localReplyId
                // A finishing reply without audio also clears any older pending id, because the
                // phase has already moved to completion.
                isFinished -> null
                else -> state.pendingCompletionLocalReplyId
            },
        )
    }
}
