/*
 * Persists one long timestamp in a Preferences DataStore, read as a Flow that yields 0 until a
 * value is saved and written by a suspend setter.
 */
package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AnrReportDataStore(val context: Context) {

    private val Context.anrReportDataStore by preferencesDataStore(name = "anr_report_data_store")

    // Emits 0 when no timestamp has been stored yet
    val lastReportedExitTimestamp: Flow<Long> = context.anrReportDataStore.data.map { pref ->
        pref[PREF_KEY_LAST_REPORTED_EXIT_TIMESTAMP] ?: 0L
    }

    /**
     * Overwrites the stored value in one transactional edit, after which collectors of
     * lastReportedExitTimestamp receive the new value.
     */
    suspend fun setLastReportedExitTimestamp(timestamp: Long) {
        context.anrReportDataStore.edit { pref ->
            pref[PREF_KEY_LAST_REPORTED_EXIT_TIMESTAMP] = timestamp
        }
    }

    internal companion object {
        /**
         * Reads and writes share this key, so changing its string would leave earlier saved values
         * unread.
         */
        val PREF_KEY_LAST_REPORTED_EXIT_TIMESTAMP = longPreferencesKey("lastReportedExitTimestamp")
    }
}
