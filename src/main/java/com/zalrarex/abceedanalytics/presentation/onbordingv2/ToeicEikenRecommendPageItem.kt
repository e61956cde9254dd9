/*
 * Builds a message-with-action onboarding page by filling the activity's
 * onboarding_after_level_test_add_one_message string with questionCount.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import com.zalrarex.abceedanalytics.R
import java.text.NumberFormat
import java.util.Locale

/**
 * The title is empty, and the page uses the simple-message type.
 */
private class ToeicEikenRecommendPageItem(
    private val activity: OnboardingAfterLevelTestActivity,
    private val questionCount: Int
) : () -> OnboardingProcessPageItem.MessageWithActionPageItem {
    /**
     * The count is grouped with Locale.US rules, so 12345 becomes "12,345" on every device,
     * whatever that device's own locale is.
     */
    override fun invoke(): OnboardingProcessPageItem.MessageWithActionPageItem =
        OnboardingProcessPageItem.MessageWithActionPageItem(
            title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            message = activity.getString(
                R.string.onboarding_after_level_test_add_one_message,
                NumberFormat.getNumberInstance(Locale.US).format(questionCount)
            )
        )
}
