/*
 * Sets the reaction on the AI line whose id matches LineReaction.lineId, mapping over every line
 * of the previous state and leaving the rest unchanged.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class LineReactionReducer : Reducer<LineReaction, TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
    override fun reduce(
        source: LineReaction,
        prevState: TalkCafeResultContract.State?,
    ): ReduceResult<TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
        return requireNotNull(prevState)
            .mapLines { line ->
                if (line is TalkCafeResultContract.LineUiModel.Ai && line.id == source.lineId) {
                    line.copy(reaction = source.reaction)
                } else {
                    line
                }
            }.toReduceResult()
    }
}
