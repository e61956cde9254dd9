/*
 * Flips the option area's expanded flag on each call; the Unit value carries no data.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

// オプション開閉制御Reducer 呼ばれるたびに表示状態を反転する (true→false, false→true)
internal object OptionToggleReducer :
    Reducer<Unit, AiCorrectionQuestionFreeInputCreateContract.State,
            AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        value: Unit,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // Without a prior state the default State is the base, so the flag becomes the opposite of
        // its default.
        val current = state ?: AiCorrectionQuestionFreeInputCreateContract.State()
        return current.copy(isOptionExpanded = !current.isOptionExpanded).toReduceResult()
    }
}
