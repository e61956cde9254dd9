package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import org.greenrobot.eventbus.EventBus

/** Posts the next screen: the add-widget screen, closing, or goal setting when no goal date is set. */
internal suspend fun LearningRecordWeekUpdateFragment.checkWidgetOrGoal() {
    // Any null along this chain, such as no records loaded yet or no achievement, counts as no
    // goal date.
    if (vm.isDisplayWidgetScreen()) {
        EventBus.getDefault().post(LearningRecordEvent.ShowAddWidget)
    } else {
        if (vm.learningRecords.value?.achievement?.consecutive_learning?.learning_goal_date != null) {
            EventBus.getDefault().post(LearningRecordEvent.Close(true))
        } else {
            EventBus.getDefault().post(LearningRecordEvent.ShowGoalSetting)
        }
    }
}
