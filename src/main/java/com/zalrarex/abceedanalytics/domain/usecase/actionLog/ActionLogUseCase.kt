/*
 * Declares suspending calls that send action logs for onboarding, home, player, plan purchase and
 * widget events. The interface holds no logic of its own; callers supply event details such as
 * test ids, states and via values.
 */
package com.zalrarex.abceedanalytics.domain.usecase.actionLog

import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionType
import com.zalrarex.abceedanalytics.utils.Via

interface ActionLogUseCase {

    // Onboarding
    suspend fun sendOnboardingFirstViewActionLog()
    suspend fun sendOnboardingClickStartButtonActionLog()
    suspend fun sendOnboardingClickLoginButtonActionLog()
    suspend fun sendOnboardingPhraseLearningVideoActionLog(idTest: String?, type: String)
    suspend fun sendOnboardingClickSurveyNextButtonActionLog()
    suspend fun sendOnboardingClickGoSurveyButtonActionLog()

    // Home
    suspend fun sendHomePhraseLearningActionLog(state: String, idTest: String?)
    suspend fun sendHomePhraseLearningChangeVideoActionLog(state: String, idTest: String)
    suspend fun sendHomePhraseLearningChangeLevelActionLog()
    suspend fun sendTapTalkCafeActionLog(idTest: String?)
    suspend fun sendTapStandAloneFreeTalkMoreActionLog()

    // Player
    suspend fun sendTapTalkCafeFromPlayerActionLog(idTest: String?)

    // Plan
    suspend fun sendPurchasePlanActionLog(subscriptionType: SubscriptionType, via: Via?)

    // Widget
    suspend fun sendConsecutiveWidgetActionLog(size: WidgetSize)

    /**
     * Each size carries a lowercase string in sizeStr, separate from the constant name; for
     * example, ExLarge maps to "exlarge".
     */
    enum class WidgetSize(val sizeStr: String) {
        Small("small"),
        Medium("medium"),
        Large("large"),
        ExLarge("exlarge")
    }
}
