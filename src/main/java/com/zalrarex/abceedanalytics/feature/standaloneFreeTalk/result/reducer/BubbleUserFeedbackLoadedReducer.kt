package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GenerateFeedbackResult
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.toShown
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.ReactionOverride

/**
 * UserBubble のフィードバック取得成功 reducer (純関数)。
 *  - 現在の requestVersion と一致した場合のみ反映 / 古い結果は破棄
 *  - isNatural=true → hasFeedback=false かつ None 状態 / 通常なら Shown にマップ
 *  - reaction は override → 世代一致なら結果の値 → 既存 Shown の値 の順で決定
 *  - bubble 不在は no-op
 *
 * @param reactionGenerationSnapshot 結果取得時点の reaction 世代
 * @param reactionCurrentGeneration 現時点の reaction 世代
 * @param reactionOverride 優先して適用する reaction の上書き値
 */
class BubbleUserFeedbackLoadedReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        result: GenerateFeedbackResult,
        requestVersion: Int,
        reactionGenerationSnapshot: Int = 0,
        reactionCurrentGeneration: Int = 0,
        reactionOverride: ReactionOverride? = null,
    ): FreetalkResultContract.State {
        val target = state.userBubbles[localId] ?: return state
        val currentVersion = state.feedbackRequestVersions[localId] ?: 0
        if (requestVersion != currentVersion) return state

        // A natural utterance needs no feedback. Setting hasFeedback=false makes the start reducer
        // ignore later taps on this bubble, and the state goes back to None.
        val updated = if (result.isNatural) {
            target.copy(hasFeedback = false, feedbackState = FeedbackState.None)
        } else {
            // reaction 引き継ぎ判定
            val carriedReaction: FreeTalkReaction? = when {
                // An override always wins. Otherwise the result's reaction is used only if the
                // generation has not changed since the snapshot; with the defaults (0 and 0) it
                // always is. If the user reacted in between, the reaction on an existing Shown is
                // kept, or null if the state is not Shown.
                reactionOverride != null -> reactionOverride.reaction
                reactionGenerationSnapshot == reactionCurrentGeneration -> result.reaction
                else -> (target.feedbackState as? FeedbackState.Shown)?.reaction
            }
            target.copy(
                feedbackState = result.toShown(carriedReaction),
            )
        }

        val newBubbles = state.userBubbles.toMutableMap().apply {
            this[localId] = updated
        }
        return state.copy(userBubbles = newBubbles)
    }
}
