/*
 * Folds a successful character list load into state by storing the list, ending loading and
 * choosing which character starts selected.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class CharacterListLoadSuccessReducer : Reducer<CharacterListLoadResult, StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
    override fun reduce(
        source: CharacterListLoadResult,
        prevState: StandaloneFreeTalkCharacterSettingContract.State?,
    ): ReduceResult<StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
        // Keeps initialCharacterId only if it matches an item; otherwise takes the first item,
        // e.g. ids [3, 5] with initial 7 selects 3, and an empty list selects null.
        val selectedCharacterId = source.characterList.find {
            it.id == source.initialCharacterId
        }?.id ?: source.characterList.firstOrNull()?.id

        // Throws if there is no previous state.
        return requireNotNull(prevState).copy(
            characterList = source.characterList,
            selectedCharacterId = selectedCharacterId,
            isLoading = false,
        ).toReduceResult()
    }
}
