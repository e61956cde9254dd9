/*
 * Stores the chosen character in the state and leaves the other fields as they were. It writes the
 * same field as CharacterLoadSuccessReducer, so a later load result replaces this choice.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.CharacterUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class CharacterSelectedReducer : Reducer<CharacterUiModel, State, Effect> {
    /**
     * A null prevState throws IllegalArgumentException through requireNotNull.
     */
    override fun reduce(
        source: CharacterUiModel,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        character = source,
    ).toReduceResult()
}
