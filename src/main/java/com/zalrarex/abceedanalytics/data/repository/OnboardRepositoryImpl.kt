/*
 * Serves onboarding progress by passing every flag, level and setter straight through to
 * OnboardingDataStore. It also keeps two trial timestamps in the given SharedPreferences. The
 * timestamps are epoch milliseconds, written only by the two update methods and read back as 0
 * until the first write. Every member is a suspend function, but the SharedPreferences calls run
 * on whatever coroutine context the caller uses.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore

class OnboardRepositoryImpl(
    private val permanentRef: SharedPreferences,
    private val onboardingDataStore: OnboardingDataStore
) : OnboardRepository {
    companion object {
        /**
         * Preference keys for the two timestamps; changing either string leaves earlier stored
         * times unreachable, so reads fall back to 0.
         */
        private const val KEY_TRIAL_DISTRIBUTE_TIME = "KEY_TRIAL_DISTRIBUTE_TIME_20250806"
        private const val KEY_VIDEO_TRIAL_TIME = "KEY_VIDEO_TRIAL_TIME_20250806"
    }

    /**
     * OnboardingDataStore 01 - Basic Information
     */

    override suspend fun isSelectLearningFieldDone() =
        onboardingDataStore.isSelectLearningFieldDone

    override suspend fun setSelectLearningFieldDone(isDone: Boolean) {
        onboardingDataStore.setSelectLearningFieldDone(isDone)
    }

    override suspend fun isOnboardingFreeTalkDone() =
        onboardingDataStore.isOnboardingFreeTalkDone

    /**
     * OnboardingDataStore 02 - Conversation
     */

    override suspend fun isConversationLevelTestDone() =
        onboardingDataStore.isConversationLevelTestDone

    override suspend fun setConversationLevelTestIsDone(isDone: Boolean) {
        onboardingDataStore.setConversationLevelTestIsDone(isDone)
    }

    /**
     * OnboardingDataStore 03 - Videos
     */

    override suspend fun videoLevelCheckLevel() =
        onboardingDataStore.videoLevelCheckLevel

    override suspend fun videoLevelCheckRecommendLevel() =
        onboardingDataStore.videoLevelCheckRecommendLevel

    override suspend fun isVideoLevelTestDone() =
        onboardingDataStore.isVideoLevelTestDone

    /**
     * Both levels go through one call, so a level is always stored together with its recommended
     * level.
     */
    override suspend fun setVideoLevelCheckLevels(level: Int, recommendLevel: Int) {
        onboardingDataStore.setVideoLevelCheckLevels(level, recommendLevel)
    }

    /**
     * Permanent Data
     */

    override suspend fun readTrialDistributedTime(): Long =
        permanentRef.getLong(KEY_TRIAL_DISTRIBUTE_TIME, 0)

    override suspend fun readVideoTrialTime(): Long = permanentRef.getLong(KEY_VIDEO_TRIAL_TIME, 0)


    /**
     * Overwrites any earlier value with the current wall-clock time; edit without commit applies
     * asynchronously, so the value may not be on disk when this returns.
     */
    override suspend fun updateTrialDistributedTime() {
        permanentRef.edit {
            putLong(KEY_TRIAL_DISTRIBUTE_TIME, System.currentTimeMillis())
        }
    }

    override suspend fun updateVideoTrialTime() {
        permanentRef.edit {
            putLong(KEY_VIDEO_TRIAL_TIME, System.currentTimeMillis())
        }
    }
}
