/*
 * Shows or hides the audio switch sheet by writing the Boolean payload straight into
 * showAudioSwitchSheet, true to show and false to hide.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object AudioSwitchSheetReducer : Reducer<Boolean, State, Effect> {

    /**
     * A null state is replaced by State() before copying.
     */
    override fun reduce(data: Boolean, state: State?): ReduceResult<State, Effect> =
        (state ?: State()).copy(showAudioSwitchSheet = data).toReduceResult()
}
