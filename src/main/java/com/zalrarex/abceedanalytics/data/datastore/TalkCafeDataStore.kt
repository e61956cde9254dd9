/*
 * Reads and writes the saved character id and English difficulty in the talk_cafe preferences
 * store. entrySelection turns each preferences snapshot into a value, and the setter and clearer
 * each change both keys in one edit.
 */
package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TalkCafeDataStore(private val context: Context) {
    /**
     * Emits again whenever the store changes; a key that is absent gives null in that field.
     */
    fun entrySelection(): Flow<TalkCafeStoredEntrySelection> =
        context.talkCafeDataStore.data.map { preferences ->
            TalkCafeStoredEntrySelection(
                characterId = preferences[KEY_SELECTED_CHARACTER_ID],
                englishDifficulty = preferences[KEY_SELECTED_ENGLISH_DIFFICULTY],
            )
        }

    suspend fun setSelections(characterId: Int, englishDifficulty: String) {
        // Both keys change in one edit transaction, so a reader never sees one updated without the
        // other.
        context.talkCafeDataStore.edit { preferences ->
            preferences[KEY_SELECTED_CHARACTER_ID] = characterId
            preferences[KEY_SELECTED_ENGLISH_DIFFICULTY] = englishDifficulty
        }
    }

    suspend fun clearSelections() {
        context.talkCafeDataStore.edit { preferences ->
            preferences.remove(KEY_SELECTED_CHARACTER_ID)
            preferences.remove(KEY_SELECTED_ENGLISH_DIFFICULTY)
        }
    }
}
