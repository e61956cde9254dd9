/*
 * Suspends until one reaction submission finishes and does nothing if it succeeded. On failure it
 * applies the caller's rollback function through an atomic update, passing the result's confirmed
 * flag.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reaction.FreeTalkReactionSubmitter

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

/**
 * リアクション送信結果を待ち、失敗かつ送信時の世代が最新のときだけ状態をロールバックする。
 */
internal class ReactionRollback(
    private val model: FreeTalkLearningViewModel,
    private val deferred: Deferred<FreeTalkReactionSubmitter.SubmissionResult>,
    private val key: FreeTalkReactionSubmitter.Key,
    private val rollback: (FreeTalkLearningUiState, Boolean) -> FreeTalkLearningUiState,
) {
    suspend fun rollbackIfStale() {
        val res = deferred.await()
        if (res.isSuccess) return
        // A later submission for the same key changes the generation, so an older failure is
        // ignored and does not undo the newer state.
        if (model.reactionSubmitter.currentGeneration(key) != res.generation) return
        model.mutableState.update { rollback(it, res.confirmed) }
    }
}
