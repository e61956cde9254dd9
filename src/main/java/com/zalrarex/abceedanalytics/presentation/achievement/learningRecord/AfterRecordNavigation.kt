/*
 * Picks the screen that follows the record animation and posts exactly one LearningRecordEvent on
 * the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import org.greenrobot.eventbus.EventBus

/**
 * アニメ終了後の次画面遷移分岐。
 * ウィジェット画面を表示する場合 → ウィジェット追加画面、目標日設定済み → CLOSE、目標日未設定 → 目標設定画面。
 */
internal suspend fun LearningRecordWeekUpdateFragment.navigateAfterRecord() {
    // Branches are checked in order, so the widget screen wins even when a goal date is set.
    when {
        vm.isDisplayWidgetScreen() ->
            EventBus.getDefault().post(LearningRecordEvent.ShowAddWidget)

        // A null anywhere in this chain counts as no goal date and falls through to goal setting.
        vm.learningRecords.value?.achievement?.consecutive_learning?.learning_goal_date != null ->
            EventBus.getDefault().post(LearningRecordEvent.Close(true))

        else ->
            EventBus.getDefault().post(LearningRecordEvent.ShowGoalSetting)
    }
}
