/*
 * Stores three values under fixed keys in a Preferences DataStore that the caller passes in: a
 * learning date, a seconds count and a last freeze-item quantity. Each write runs in its own edit
 * transaction. getCurrentProgress reads one snapshot and builds the cache object from it. Clearing
 * progress keeps the freeze quantity.
 */
package com.zalrarex.abceedanalytics.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zalrarex.abceedanalytics.domain.entity.local.ReadingConsecutiveLearningCacheData
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ReadingConsecutiveLearningDataStore(
    private val dataStore: DataStore<Preferences>
) {
    companion object {
        /**
         * The date is stored as ISO text from LocalDate.toString, for example "2024-03-05", and
         * LocalDate.parse reads it back.
         */
        private val READING_CONSECUTIVE_LEARNING_DATE_KEY = stringPreferencesKey("reading_consecutive_learning_date")
        private val READING_CONSECUTIVE_LEARNING_SECONDS_KEY = intPreferencesKey("reading_consecutive_learning_seconds")
        private val READING_LAST_FREEZE_ITEM_QUANTITY_KEY = intPreferencesKey("reading_last_freeze_item_quantity")
    }

    /**
     * Only the date and the seconds are removed. A later read then gives a null date, 0 seconds
     * and the freeze quantity that was stored before.
     */
    suspend fun clearProgress() {
        dataStore.edit { preferences ->
            preferences.remove(READING_CONSECUTIVE_LEARNING_DATE_KEY)
            preferences.remove(READING_CONSECUTIVE_LEARNING_SECONDS_KEY)
        }
    }

    /**
     * first() takes the current snapshot once, so callers get a single value and do not follow
     * later changes.
     */
    suspend fun getCurrentProgress(): ReadingConsecutiveLearningCacheData = dataStore.data.map { preferences ->
        val dateString = preferences[READING_CONSECUTIVE_LEARNING_DATE_KEY]
        val seconds = preferences[READING_CONSECUTIVE_LEARNING_SECONDS_KEY] ?: 0
        val freezeItemQuantity = preferences[READING_LAST_FREEZE_ITEM_QUANTITY_KEY] ?: 0

        val date = dateString?.let {
            // A stored string that fails to parse is treated like a missing date and gives null
            // instead of throwing.
            try {
                LocalDate.parse(it)
            } catch (_: Exception) {
                null
            }
        }

        ReadingConsecutiveLearningCacheData(
            learningDate = date,
            learningSeconds = seconds,
            lastFreezeItemQuantity = freezeItemQuantity
        )
    }.first()

    suspend fun saveProgress(date: LocalDate, seconds: Int, freezeItemQuantity: Int = 0) {
        dataStore.edit { preferences ->
            preferences[READING_CONSECUTIVE_LEARNING_DATE_KEY] = date.toString()
            preferences[READING_CONSECUTIVE_LEARNING_SECONDS_KEY] = seconds
            // A quantity of 0 or less leaves the stored value as it is. For example,
            // saveProgress(d, 30) after a stored 3 still reads back 3, so a 0 has to be written
            // through updateFreezeItemQuantity.
            if (freezeItemQuantity > 0) {
                preferences[READING_LAST_FREEZE_ITEM_QUANTITY_KEY] = freezeItemQuantity
            }
        }
    }

    /**
     * Writes the value without any check, so 0 and negative quantities are stored as given.
     */
    suspend fun updateFreezeItemQuantity(quantity: Int) {
        dataStore.edit { preferences ->
            preferences[READING_LAST_FREEZE_ITEM_QUANTITY_KEY] = quantity
        }
    }
}
