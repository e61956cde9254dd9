package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation

import android.content.Context
import android.content.Intent

/**
 * Handoff seam from Free Talk to the learning record screens.
 */
interface FreetalkLearningRecordNavigator {
    /** Whether the learning record was updated today. */
    suspend fun isUpdatedToday(): Boolean

    /** Creates the Intent that opens the learning record screen. */
    fun createLearningRecordIntent(context: Context): Intent

    /** Creates the Intent that opens onboarding right after a level test. */
    fun createOnboardingAfterLevelTestIntent(context: Context): Intent
}
