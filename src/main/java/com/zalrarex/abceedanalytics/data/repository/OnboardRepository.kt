package com.zalrarex.abceedanalytics.data.repository

import ui.UiEffectFlow

interface OnboardRepository {

    /**
     * Each read function returns the value stored by the matching update, which takes no argument.
     */
    suspend fun readTrialDistributedTime(): Long

    suspend fun updateTrialDistributedTime()

    suspend fun readVideoTrialTime(): Long

    suspend fun updateVideoTrialTime()

    /**
     * Both levels are written together but read back through separate flows.
     */
    suspend fun setVideoLevelCheckLevels(level: Int, recommendLevel: Int)

    suspend fun videoLevelCheckLevel(): UiEffectFlow

    suspend fun videoLevelCheckRecommendLevel(): UiEffectFlow

    suspend fun isOnboardingFreeTalkDone(): UiEffectFlow

    suspend fun isSelectLearningFieldDone(): UiEffectFlow

    suspend fun setSelectLearningFieldDone(isDone: Boolean)

    suspend fun isConversationLevelTestDone(): UiEffectFlow

    suspend fun setConversationLevelTestIsDone(isDone: Boolean)

    suspend fun isVideoLevelTestDone(): UiEffectFlow
}
