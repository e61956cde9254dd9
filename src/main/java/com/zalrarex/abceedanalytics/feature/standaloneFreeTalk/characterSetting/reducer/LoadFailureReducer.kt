/*
 * Handles a failed load by clearing the loading flag while characterList, selectedCharacterId and
 * all other fields stay as they were in the previous state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class LoadFailureReducer : Reducer<Unit, StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkCharacterSettingContract.State?,
    ): ReduceResult<StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
        // Fails with IllegalArgumentException if called before any state exists.
        return requireNotNull(prevState).copy(
            isLoading = false,
        ).toReduceResult()
    }
}
