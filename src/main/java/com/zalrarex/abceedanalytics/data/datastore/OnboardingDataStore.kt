/*
 * Tracks onboarding progress in its own preferences DataStore: three completion flags plus the
 * level and recommended level from the video level check. Every property is a Flow mapped from the
 * store's data, so collectors receive new values whenever a setter edits the file. The flags read
 * as false until set. The two levels stay null until setVideoLevelCheckLevels writes them
 * together.
 */
package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate yields one DataStore instance for this file name, shared
 * across every Context that reads it.
 */
internal val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = DataStoreNames.ONBOARDING_DATA_STORE)

/**
 * These key strings are the persisted identifiers, so renaming one makes values already stored
 * under the old name unreadable.
 */
internal val PREF_KEY_IS_CONVERSATION_LEVEL_TEST_DONE = booleanPreferencesKey("isConversationLevelTestDone")
internal val PREF_KEY_IS_SELECT_LEARNING_FIELD_DONE = booleanPreferencesKey("isSelectLearningFieldDone")
internal val PREF_KEY_IS_ONBOARDING_FREE_TALK_DONE = booleanPreferencesKey("isOnboardingFreeTalkDone")
internal val PREF_KEY_VIDEO_LEVEL_CHECK_LEVEL = intPreferencesKey("videoLevelCheckLevel")
internal val PREF_KEY_VIDEO_LEVEL_CHECK_RECOMMEND_LEVEL = intPreferencesKey("videoLevelCheckRecommendLevel")

class OnboardingDataStore(private val context: Context) {
    val isConversationLevelTestDone = context.onboardingDataStore.data.map {
        it[PREF_KEY_IS_CONVERSATION_LEVEL_TEST_DONE] ?: false
    }

    val isSelectLearningFieldDone = context.onboardingDataStore.data.map {
        it[PREF_KEY_IS_SELECT_LEARNING_FIELD_DONE] ?: false
    }

    val isOnboardingFreeTalkDone = context.onboardingDataStore.data.map {
        it[PREF_KEY_IS_ONBOARDING_FREE_TALK_DONE] ?: false
    }

    // The result is null until a level is stored; isVideoLevelTestDone depends on that null.
    val videoLevelCheckLevel = context.onboardingDataStore.data.map {
        it[PREF_KEY_VIDEO_LEVEL_CHECK_LEVEL]
    }

    val videoLevelCheckRecommendLevel = context.onboardingDataStore.data.map {
        it[PREF_KEY_VIDEO_LEVEL_CHECK_RECOMMEND_LEVEL]
    }

    // The video level test counts as done once a level has been stored.
    val isVideoLevelTestDone = videoLevelCheckLevel.map { it != null }

    // Passing false stores an explicit false rather than removing the key, which reads the same as
    // unset because of the false default.
    suspend fun setConversationLevelTestIsDone(isDone: Boolean) {
        context.onboardingDataStore.edit {
            it[PREF_KEY_IS_CONVERSATION_LEVEL_TEST_DONE] = isDone
        }
    }

    suspend fun setOnboardingFreeTalkDone(isDone: Boolean) {
        context.onboardingDataStore.edit {
            it[PREF_KEY_IS_ONBOARDING_FREE_TALK_DONE] = isDone
        }
    }

    suspend fun setSelectLearningFieldDone(isDone: Boolean) {
        context.onboardingDataStore.edit {
            it[PREF_KEY_IS_SELECT_LEARNING_FIELD_DONE] = isDone
        }
    }

    suspend fun setVideoLevelCheckLevels(level: Int, recommendLevel: Int) {
        // Both levels are written in one edit, so collectors never see a level without its
        // matching recommendation.
        context.onboardingDataStore.edit {
            it[PREF_KEY_VIDEO_LEVEL_CHECK_LEVEL] = level
            it[PREF_KEY_VIDEO_LEVEL_CHECK_RECOMMEND_LEVEL] = recommendLevel
        }
    }
}
