package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one DataStore per process for this name; opening a second one on the same
 * file fails.
 */
internal val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "onboarding_data_store"
)

/**
 * These strings are the stored key names; renaming one makes existing installs read false.
 */
internal val PREF_KEY_IS_CONVERSATION_LEVEL_TEST_DONE = booleanPreferencesKey("isConversationLevelTestDone")

internal val PREF_KEY_IS_SELECT_LEARNING_FIELD_DONE =  booleanPreferencesKey("isSelectLearningFieldDone")

internal val PREF_KEY_IS_ONBOARDING_FREE_TALK_DONE = booleanPreferencesKey("isOnboardingFreeTalkDone")
