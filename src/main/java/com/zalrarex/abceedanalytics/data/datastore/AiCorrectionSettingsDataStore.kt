/*
 * Keeps AI Correction preferences in a Preferences DataStore file. Each suspend getter reads one
 * snapshot of the stored data and each setter writes one key. Getters return null for a key that
 * has never been set, so defaults belong to the caller.
 */
package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * DataStore-backed user preferences for the AI Correction feature.
 * Stores learning mode, WPM speed, and show-corrections toggle.
 */
class AiCorrectionSettingsDataStore(private val context: Context) {

    companion object {
        private const val DATASTORE_NAME = "ai_correction_settings"
    }

    private object PrefKey {
        val LEARNING_MODE = stringPreferencesKey("learning_mode")
        val WPM_SPEED = intPreferencesKey("wpm_speed")
        val SHOW_CORRECTIONS = booleanPreferencesKey("show_corrections")
    }

    /**
     * preferencesDataStoreFile resolves the name to a .preferences_pb file in the app's datastore
     * directory, which is opened on first read or write.
     */
    private val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { context.preferencesDataStoreFile(DATASTORE_NAME) }
    )

    /**
     * first() returns the current snapshot and stops collecting, so later changes are not seen by
     * this call.
     */
    suspend fun getLearningModeName(): String? =
        store.data.map { it[PrefKey.LEARNING_MODE] }.first()

    /**
     * edit applies the change atomically and suspends until it is written to disk.
     */
    suspend fun setLearningModeName(name: String) {
        store.edit { it[PrefKey.LEARNING_MODE] = name }
    }

    suspend fun getWpmSpeed(): Int? =
        store.data.map { it[PrefKey.WPM_SPEED] }.first()

    suspend fun setWpmSpeed(wpm: Int) {
        store.edit { it[PrefKey.WPM_SPEED] = wpm }
    }

    suspend fun getShowCorrections(): Boolean? =
        store.data.map { it[PrefKey.SHOW_CORRECTIONS] }.first()

    suspend fun setShowCorrections(show: Boolean) {
        store.edit { it[PrefKey.SHOW_CORRECTIONS] = show }
    }
}
