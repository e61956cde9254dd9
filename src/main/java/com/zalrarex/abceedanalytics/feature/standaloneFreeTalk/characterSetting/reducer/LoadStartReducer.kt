/*
 * Marks the start of a load by setting isLoading to true on a copy of the previous state; the
 * success and failure reducers set it back to false.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class LoadStartReducer : Reducer<Unit, StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkCharacterSettingContract.State?,
    ): ReduceResult<StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
        // Requires an existing state; a null prevState throws.
        return requireNotNull(prevState).copy(
            isLoading = true,
        ).toReduceResult()
    }
}
