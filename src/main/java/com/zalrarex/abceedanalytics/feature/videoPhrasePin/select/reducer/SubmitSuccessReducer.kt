/*
 * Completes a successful pin submission by emitting Effect.Finish and leaving the state unchanged.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SubmitSuccessReducer : Reducer<Unit, State, Effect> {
    override fun reduce(source: Unit, prevState: State?): ReduceResult<State, Effect> {
        // The sheet, including isSettingPin, is left as is; only the Finish effect reports the
        // outcome.
        return (prevState ?: State()).toReduceResult(Effect.Finish)
    }
}
