/*
 * Declares suspend accessors for onboarding state: trial timestamps, video level-check levels, and
 * done flags for several onboarding steps.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlinx.coroutines.flow.Flow

interface OnboardRepository {

    suspend fun readTrialDistributedTime(): Long

    /**
     * The update functions take no argument, so the value they store is chosen by the
     * implementation.
     */
    suspend fun updateTrialDistributedTime()

    suspend fun readVideoTrialTime(): Long

    suspend fun updateVideoTrialTime()

    suspend fun setVideoLevelCheckLevels(level: Int, recommendLevel: Int)

    suspend fun videoLevelCheckLevel(): Flow<Int?>

    suspend fun videoLevelCheckRecommendLevel(): Flow<Int?>

    suspend fun isOnboardingFreeTalkDone(): Flow<Boolean>

    suspend fun isSelectLearningFieldDone(): Flow<Boolean>

    suspend fun setSelectLearningFieldDone(isDone: Boolean)

    suspend fun isConversationLevelTestDone(): Flow<Boolean>

    suspend fun setConversationLevelTestIsDone(isDone: Boolean)

    suspend fun isVideoLevelTestDone(): Flow<Boolean>
}
