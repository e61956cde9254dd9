/*
 * Wraps each achievement request in an action tagged with a new random UUID and sends it to the
 * FluxDispatcher. Each method returns that UUID so that callers can recognise the matching
 * response when it comes back.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementGetAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementGetConstantsAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUpdateGoalsAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUpdateRecordAction
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import java.util.UUID

class LearningRecordPresenter(var dispatcher: FluxDispatcher) {
    fun getAchievement(): UUID = UUID.randomUUID().apply {
        AchievementGetAction(this).sendTo(dispatcher)
    }

    fun getConstants(): UUID = UUID.randomUUID().apply {
        AchievementGetConstantsAction(this).sendTo(dispatcher)
    }

    fun updateGoalLearningDay(goalDay: Int): UUID = UUID.randomUUID().apply {
        AchievementUpdateGoalsAction(this, goalDay).sendTo(dispatcher)
    }

    /**
     * The record is sent for the app's idea of today, as DateTimeUtils.appToday returns it, and
     * not for a date the caller passes in.
     */
    fun updateLearningDay(): UUID = UUID.randomUUID().apply {
        val date = DateTimeUtils.appToday()
        AchievementUpdateRecordAction(this, date).sendTo(dispatcher)
    }
}
