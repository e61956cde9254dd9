package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

// DataStore delegate
val Context.standaloneFreeTalkDataStore: DataStore<Preferences> by preferencesDataStore(name = "standalone_free_talk")

// Preference Keys
val PREF_KEY_LEARNING_STYLE = stringPreferencesKey("learningStyle")
/**
 * These key strings are the persisted names; changing one leaves values already stored under the
 * old name unread.
 */
val PREF_KEY_SELECTED_CATEGORY_INDEX = intPreferencesKey("selectedCategoryIndexV2")
val PREF_KEY_SITUATION_LEVEL_FILTER = stringPreferencesKey("situationLevelFilter")
val PREF_KEY_ONBOARDING_ENGLISH_SKILL_LEVEL = intPreferencesKey("onboardingEnglishSkillLevel")
val PREF_KEY_ENGLISH_DIFFICULTY = stringPreferencesKey("englishDifficulty")
