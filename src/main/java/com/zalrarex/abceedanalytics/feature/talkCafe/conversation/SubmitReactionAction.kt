/*
 * Holds one pending reaction submission with the line id, target, and the submitted and previous
 * reactions; invoke suspends until that submission completes, then decides whether the state must
 * be restored.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReactionRollbackSource
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReactionTarget
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import kotlinx.coroutines.Deferred

/**
 * Reaction submit-action chain of [TalkCafeConversationViewModel]:
 * awaits the server submission and, on failure (unless closed), applies the
 * [ReactionRollbackSource] through the rollback reducer.
 */
internal class SubmitReactionAction(
    private val submission: Deferred<Result<Unit>>,
    private val model: TalkCafeConversationViewModel,
    private val lineId: Int,
    private val target: ReactionTarget,
    private val submitted: TalkCafeConversationContract.Reaction,
    private val previous: TalkCafeConversationContract.Reaction,
) {
    suspend operator fun invoke() {
        // Only a failed Result triggers the rollback. A successful submission leaves the submitted
        // reaction in place, and a closed model is never updated.
        if (submission.await().exceptionOrNull() != null && !model.isClosed) {
            model._state.updateNonNull(
                ReactionRollbackSource(lineId, target, submitted, previous),
                model.reactionRollbackReducer,
            )
        }
    }
}
