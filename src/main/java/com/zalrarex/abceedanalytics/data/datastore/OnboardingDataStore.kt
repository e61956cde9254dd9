package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one store per process for this file name.
 */
internal val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = DataStoreNames.ONBOARDING_DATA_STORE)

/**
 * These key strings are what gets stored, so renaming one loses values already saved.
 */
internal val PREF_KEY_IS_CONVERSATION_LEVEL_TEST_DONE = booleanPreferencesKey("isConversationLevelTestDone")
internal val PREF_KEY_IS_SELECT_LEARNING_FIELD_DONE = booleanPreferencesKey("isSelectLearningFieldDone")
internal val PREF_KEY_IS_ONBOARDING_FREE_TALK_DONE = booleanPreferencesKey("isOnboardingFreeTalkDone")
internal val PREF_KEY_VIDEO_LEVEL_CHECK_LEVEL = intPreferencesKey("videoLevelCheckLevel")
internal val PREF_KEY_VIDEO_LEVEL_CHECK_RECOMMEND_LEVEL = intPreferencesKey("videoLevelCheckRecommendLevel")
