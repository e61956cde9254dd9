/*
 * Reads and writes the talk cafe entry selection. Reads take the data store's flow on an
 * injectable dispatcher and turn the stored raw difficulty into the enum with fromValue. Saves
 * pass the character ID and the enum's raw value to the save gate, which makes the conversion
 * between the enum and its stored value symmetric.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEntrySelection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class TalkCafeCharacterSelectionUseCaseImpl(
    private val dataStore: TalkCafeDataStore,
    private val saveGate: TalkCafeCharacterSelectionSaveGate,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : TalkCafeCharacterSelectionUseCase {

    override suspend fun getEntrySelection(): TalkCafeEntrySelection =
        withContext(ioDispatcher) {
            // first() takes only the current emission and then cancels collection, so this returns
            // one snapshot rather than following later changes.
            val selection = dataStore.entrySelection().first()
            TalkCafeEntrySelection(
                characterId = selection.characterId,
                englishDifficulty = TalkCafeEnglishDifficulty.fromValue(
                    selection.englishDifficulty
                )
            )
        }

    override fun saveSelections(
        characterId: Int,
        englishDifficulty: TalkCafeEnglishDifficulty
    ) {
        // Runs on the caller's thread, because unlike the read it is not wrapped in ioDispatcher
        // here.
        saveGate.save(
            characterId,
            englishDifficulty.value
        )
    }
}
