/*
 * Gives the free-talk learning flow Intents for the learning-record screen and the
 * after-level-test onboarding screen. It also answers whether the learning record was updated
 * today by delegating to the injected use case.
 */
package com.zalrarex.abceedanalytics.presentation.navigation

import android.content.Context
import android.content.Intent

import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLevelTestActivity

class FreetalkLearningRecordNavigatorImpl(
    private val learningRecordPrefUseCase: LearningRecordPrefUseCase
) : FreetalkLearningRecordNavigator {

    override fun createLearningRecordIntent(context: Context): Intent {
        return LearningRecordActivity.createIntent(context)
    }

    override fun createOnboardingAfterLevelTestIntent(context: Context): Intent {
        // fromLevelTest is always true for Intents built here.
        return OnboardingAfterLevelTestActivity.createIntent(
            context = context,
            fromLevelTest = true
        )
    }

    /**
     * This suspends until the use case answers, so it must be called from a coroutine.
     */
    override suspend fun isUpdatedToday(): Boolean {
        return learningRecordPrefUseCase.isUpdatedToday()
    }
}
