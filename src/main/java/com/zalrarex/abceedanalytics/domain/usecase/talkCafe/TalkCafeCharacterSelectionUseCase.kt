/*
 * Declares a suspend read of the stored character and English difficulty choice, and a
 * non-suspending save of a new pair.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEntrySelection

interface TalkCafeCharacterSelectionUseCase {
    suspend fun getEntrySelection(): TalkCafeEntrySelection
    fun saveSelections(
        characterId: Int,
        englishDifficulty: TalkCafeEnglishDifficulty
    )
}
