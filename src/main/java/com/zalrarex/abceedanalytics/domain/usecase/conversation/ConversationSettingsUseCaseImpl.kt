/*
 * Exposes the BGM, SE and vibration conversation settings as boolean flows read from one
 * preferences DataStore. Each flow maps every preferences snapshot the store emits to one value,
 * so collectors get a fresh value whenever the stored preferences change.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ConversationSettingsUseCaseImpl(
    val context: Context,
) : ConversationSettingsUseCase {

    /**
     * All three setting flows read from this single store, whose file name is
     * conversation_settings.
     */
    private val Context.dataStore by preferencesDataStore(name = "conversation_settings")

    // Settings are stored as strings; a missing value falls back to the default.
    override val bgmSetting: Flow<Boolean> =
        context.dataStore.data.map { prefs ->
            prefs[PREF_KEY_BGM]?.toBoolean() ?: PREF_DEF_BGM
        }

    /**
     * toBoolean gives true only for "true" in any letter case, so a stored "yes" yields false
     * rather than the default; only an absent key yields true.
     */
    override val seSetting: Flow<Boolean> =
        context.dataStore.data.map { prefs ->
            prefs[PREF_KEY_SE]?.toBoolean() ?: PREF_DEF_SE
        }

    override val vibrationSetting: Flow<Boolean> =
        context.dataStore.data.map { prefs ->
            prefs[PREF_KEY_VIBRATION]?.toBoolean() ?: PREF_DEF_VIBRATION
        }

    /**
     * The keys are string-typed to match the parsing above, and every default is true, so with
     * nothing stored all three flows emit true.
     */
    companion object {
        private val PREF_KEY_BGM = stringPreferencesKey("isBgm")
        private const val PREF_DEF_BGM = true

        private val PREF_KEY_SE = stringPreferencesKey("isSoundEffect")
        private const val PREF_DEF_SE = true

        private val PREF_KEY_VIBRATION = stringPreferencesKey("isVibration")
        private const val PREF_DEF_VIBRATION = true
    }
}
