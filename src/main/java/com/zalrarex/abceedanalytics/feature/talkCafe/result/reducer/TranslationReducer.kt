/*
 * Attaches a fetched translation to the matching AI line of a loaded result. It goes through
 * mapLines, so a translation that arrives before the result has loaded changes nothing.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.LineUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class TranslationReducer : Reducer<LineTranslation, State, Effect> {
    override fun reduce(source: LineTranslation, prevState: State?): ReduceResult<State, Effect> {
        requireNotNull(prevState)
        return prevState.mapLines { line ->
            when {
                // Only AI lines whose id equals lineId change. User lines, other ids, and an id
                // with no match leave the line as it is.
                line is LineUiModel.Ai && line.id == source.lineId -> {
                    line.copy(translation = source.translation)
                }
                else -> line
            }
        }.toReduceResult()
    }
}
