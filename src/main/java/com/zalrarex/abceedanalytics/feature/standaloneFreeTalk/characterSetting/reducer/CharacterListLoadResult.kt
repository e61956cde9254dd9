/*
 * Carries a loaded character list and the id to preselect; a null or unmatched id makes the
 * success reducer fall back.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingContract

internal data class CharacterListLoadResult(
    val characterList: List<StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel>,
    val initialCharacterId: Int?,
)
