/*
 * Keeps one optional value, the last learning date, in a Preferences DataStore. The date is stored
 * as its epoch-day number written as a string. Callers can observe it as a Flow, read it once as a
 * LocalDate, or set and clear it.
 */
package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AchievementDataStore(private val context: Context) {
    private object PrefKey {
        val prefKeyLastLeaningDate = stringPreferencesKey(name = "lastLearningDate")
    }

    /**
     * DataStore supports only one active instance per file in a process, so the same file must not
     * be opened by a second instance of this class.
     */
    private val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { context.preferencesDataStoreFile(STORE_NAME) }
    )

    // Last learning date as epoch day, stored as a string
    val lastLearningDateStream: Flow<Long?> = store.data.map { preferences ->
        preferences[PrefKey.prefKeyLastLeaningDate]?.toLongOrNull()
    }

    /**
     * first() takes the current stored value and stops collecting. It gives null when nothing is
     * stored or the string is not a whole number.
     */
    suspend fun getLastLearningDate(): LocalDate? {
        val epoch = lastLearningDateStream.first()
        return epoch?.let { LocalDate.ofEpochDay(it) }
    }

    /**
     * A non-null date is written as its epoch day. Because the let block yields Unit, the remove
     * after the elvis runs only when date is null, which clears the entry.
     */
    suspend fun setLastLearningDate(date: LocalDate?) {
        store.edit { preferences ->
            date?.let { preferences[PrefKey.prefKeyLastLeaningDate] = it.toEpochDay().toString() }
                ?: preferences.remove(PrefKey.prefKeyLastLeaningDate)
        }
    }

    companion object {
        private const val STORE_NAME = "achievement_settings"
    }
}
