/*
 * Shows that an AI reply has started. It reads the reply id already stored in replyInflight,
 * resets pending or failed hints on AI bubbles, and adds a thinking placeholder under that id. The
 * success and failure reducers later find this placeholder by the same localId.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

class AiReplyStartReducer {
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState {
        // replyInflight must be set before this runs, and without it nothing changes.
        val inflight = state.replyInflight ?: return state
        val placeholder =
            BubbleUiModel(
                localId = inflight.localReplyId,
                sub = BubbleSub.AiThinking,
            )
        // Reset hints that are still loading or errored on existing AI bubbles.
        val withoutErrors =
            state.bubbles.map { bubble ->
                val sub = bubble.sub
                // Hint states other than Error and Loading are kept as they are.
                if (sub is BubbleSub.AiBubble &&
                    (sub.hint is HintState.Error || sub.hint is HintState.Loading)
                ) {
                    bubble.copy(
                        sub =
                            sub.copy(
                                hint = HintState.None,
                            ),
                    )
                } else {
                    bubble
                }
            }
        // appendOrReplaceBubble makes a repeated start with the same id replace the placeholder
        // instead of adding a second one.
        return state.copy(
            bubbles = BubbleListHelpers.appendOrReplaceBubble(withoutErrors, placeholder),
        )
    }
}
