/*
 * Persists free-writing drafts as one JSON-encoded list under a single string preference, behind
 * the FreeWritingDraftStore interface. Each operation decodes the whole list and hands it to
 * FreeWritingDraftEntries to look up, insert or drop an entry. Writes then re-encode the result
 * inside the same edit. Stored JSON that cannot be decoded is logged and treated as an empty list.
 */
package com.zalrarex.abceedanalytics.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zalrarex.abceedanalytics.domain.entity.local.FreeWritingDraft
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class FreeWritingDraftDataStore(
    private val dataStore: DataStore<Preferences>
) : FreeWritingDraftStore {
    private val json = Json {
        // Lets stored entries that carry fields FreeWritingDraft does not declare still decode
        // instead of failing.
        ignoreUnknownKeys = true
    }
    private val serializer = ListSerializer(FreeWritingDraft.serializer())

    override suspend fun find(idTask: String, questionKey: String): FreeWritingDraft? {
        // Takes a one-shot snapshot of the preferences with first(), so later saves are not
        // reflected in an already returned result.
        return FreeWritingDraftEntries.find(readEntries(dataStore.data.first()), idTask, questionKey)
    }

    override suspend fun save(draft: FreeWritingDraft) {
        // The list is read from prefs inside edit rather than from an earlier snapshot, so the
        // upsert always applies to the latest stored list.
        dataStore.edit { prefs ->
            prefs[DRAFTS_KEY] = json.encodeToString(
                serializer,
                FreeWritingDraftEntries.upsert(readEntries(prefs), draft)
            )
        }
    }

    override suspend fun delete(idTask: String, questionKey: String) {
        // The encoded list is written back even when nothing matched or the list became empty,
        // which leaves "[]" stored rather than removing the key.
        dataStore.edit { prefs ->
            prefs[DRAFTS_KEY] = json.encodeToString(
                serializer,
                FreeWritingDraftEntries.remove(readEntries(prefs), idTask, questionKey)
            )
        }
    }

    override suspend fun clear() {
        // Removing the key makes readEntries return an empty list on every later call.
        dataStore.edit { prefs ->
            prefs.remove(DRAFTS_KEY)
        }
    }

    /**
     * If decoding fails, the empty result means the next save overwrites the unreadable value with
     * a fresh list holding only the new draft.
     */
    private fun readEntries(prefs: Preferences): List<FreeWritingDraft> {
        val raw = prefs[DRAFTS_KEY] ?: return emptyList()
        return try {
            json.decodeFromString(serializer, raw)
        } catch (e: SerializationException) {
            logWarn(e)
            emptyList()
        } catch (e: IllegalArgumentException) {
            logWarn(e)
            emptyList()
        }
    }

    companion object {
        private val DRAFTS_KEY = stringPreferencesKey("drafts")
    }
}
