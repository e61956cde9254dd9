/*
 * Stores a loaded character in the state and keeps all other fields. CharacterSelectedReducer
 * writes the same field in the same way, so whichever of the two runs last decides the character.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.CharacterUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class CharacterLoadSuccessReducer : Reducer<CharacterUiModel, State, Effect> {
    /**
     * requireNotNull throws IllegalArgumentException on a null prevState, so a state must already
     * exist when the load succeeds.
     */
    override fun reduce(
        source: CharacterUiModel,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        character = source,
    ).toReduceResult()
}
