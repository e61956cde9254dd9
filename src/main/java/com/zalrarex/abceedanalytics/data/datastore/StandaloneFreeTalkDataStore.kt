/*
 * Keeps the standalone free-talk settings in one Preferences DataStore named
 * "standalone_free_talk", shared through a Context extension property. Each setter writes one key,
 * as an enum name or an Int, in its own edit transaction. The matching Flow properties turn every
 * new snapshot back into domain values and use defaults for missing keys, so collectors see each
 * write. The situation level falls back to a separately stored onboarding skill level when no
 * filter has been chosen.
 */
package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

// DataStore delegate
val Context.standaloneFreeTalkDataStore: DataStore<Preferences> by preferencesDataStore(name = "standalone_free_talk")

// Preference Keys
val PREF_KEY_LEARNING_STYLE = stringPreferencesKey("learningStyle")
/**
 * The keys are public top-level values, so code outside this class can read or write the same
 * entries.
 */
val PREF_KEY_SELECTED_CATEGORY_INDEX = intPreferencesKey("selectedCategoryIndexV2")
val PREF_KEY_SITUATION_LEVEL_FILTER = stringPreferencesKey("situationLevelFilter")
/**
 * This is stored as a raw Int, not a name. It is read only as a fallback inside
 * situationLevelFilter.
 */
val PREF_KEY_ONBOARDING_ENGLISH_SKILL_LEVEL = intPreferencesKey("onboardingEnglishSkillLevel")
val PREF_KEY_ENGLISH_DIFFICULTY = stringPreferencesKey("englishDifficulty")

class StandaloneFreeTalkDataStore(private val context: Context) {

    // When the key is missing, the default's name is passed through fromName, so an absent value
    // and the default go through the same lookup.
    val learningStyle: Flow<ConversationLearningStyle> =
        context.standaloneFreeTalkDataStore.data.map { preferences ->
            ConversationLearningStyle.fromName(
                preferences[PREF_KEY_LEARNING_STYLE] ?: ConversationLearningStyle.default.name,
            )
        }

    // Gives 0 until setSelectedCategoryIndex has been called.
    val selectedCategoryIndex: Flow<Int> =
        context.standaloneFreeTalkDataStore.data.map { preferences ->
            preferences[PREF_KEY_SELECTED_CATEGORY_INDEX] ?: 0
        }

    // The order of resolution is as follows. A stored filter name goes through fromName first. If
    // that is missing or gives null, fromApiLevel is tried with the onboarding level, which may be
    // null. If that also gives null, the default is used.
    val situationLevelFilter: Flow<StandaloneFreeTalkSituationLevel> =
        context.standaloneFreeTalkDataStore.data.map { preferences ->
            preferences[PREF_KEY_SITUATION_LEVEL_FILTER]
                ?.let { StandaloneFreeTalkSituationLevel.fromName(it) }
                ?: StandaloneFreeTalkSituationLevel.fromApiLevel(
                    preferences[PREF_KEY_ONBOARDING_ENGLISH_SKILL_LEVEL],
                )
                ?: StandaloneFreeTalkSituationLevel.default
        }

    // Only this flow handles read errors. The other flows pass read failures on to their
    // collectors.
    val englishDifficulty: Flow<FreeTalkEnglishDifficulty> =
        context.standaloneFreeTalkDataStore.data
            // Read failures fall back to empty preferences, i.e. the default difficulty
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    // Exceptions other than IOException are rethrown, so they reach the collector
                    // instead of being hidden behind the default.
                    throw exception
                }
            }
            .map { preferences ->
                preferences[PREF_KEY_ENGLISH_DIFFICULTY]
                    ?.let { FreeTalkEnglishDifficulty.fromName(it) }
                    ?: FreeTalkEnglishDifficulty.default
            }

    // Values are stored by enum name, so renaming a constant means older stored names no longer
    // match in fromName.
    suspend fun setEnglishDifficulty(difficulty: FreeTalkEnglishDifficulty) {
        context.standaloneFreeTalkDataStore.edit { preferences ->
            preferences[PREF_KEY_ENGLISH_DIFFICULTY] = difficulty.name
        }
    }

    suspend fun setLearningStyle(style: ConversationLearningStyle) {
        context.standaloneFreeTalkDataStore.edit { preferences ->
            preferences[PREF_KEY_LEARNING_STYLE] = style.name
        }
    }

    // This does not replace a filter saved by setSituationLevelFilter. It only takes effect while
    // that key is absent.
    suspend fun setOnboardingEnglishSkillLevel(level: Int) {
        context.standaloneFreeTalkDataStore.edit { preferences ->
            preferences[PREF_KEY_ONBOARDING_ENGLISH_SKILL_LEVEL] = level
        }
    }

    suspend fun setSelectedCategoryIndex(index: Int) {
        context.standaloneFreeTalkDataStore.edit { preferences ->
            preferences[PREF_KEY_SELECTED_CATEGORY_INDEX] = index
        }
    }

    // Once written, this name takes priority over the onboarding level in situationLevelFilter.
    suspend fun setSituationLevelFilter(level: StandaloneFreeTalkSituationLevel) {
        context.standaloneFreeTalkDataStore.edit { preferences ->
            preferences[PREF_KEY_SITUATION_LEVEL_FILTER] = level.name
        }
    }
}
