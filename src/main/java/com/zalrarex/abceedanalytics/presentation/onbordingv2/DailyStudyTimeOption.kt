/*
 * Lists the daily study-time choices in minutes with their string resources and turns them into
 * onboarding options keyed by constant name.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import com.zalrarex.abceedanalytics.R

enum class DailyStudyTimeOption(val timeDesc: Int, val value: Int) {
    StudyTime10(R.string.study_10_min, 10),
    StudyTime20(R.string.study_20_min, 20),
    StudyTime30(R.string.study_30_min, 30),
    StudyTime60(R.string.study_60_min, 60);

    companion object {
        fun getOnboardingOptions(context: Context): List<OnboardingOption> {
            return values().map { OnboardingOption(it.name, context.getString(it.timeDesc)) }
        }

        // Unknown names fall back to the shortest study time
        fun fromValue(value: String): DailyStudyTimeOption {
            // Matches the constant name, not minutes: "StudyTime30" gives StudyTime30, but "30"
            // gives StudyTime10.
            return values().find { it.name == value } ?: StudyTime10
        }
    }
}
