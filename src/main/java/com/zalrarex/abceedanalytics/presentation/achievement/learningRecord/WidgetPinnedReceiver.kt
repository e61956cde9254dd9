package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.greenrobot.eventbus.EventBus

/**
 * Receives the widget-pinned broadcast and posts either goal setting or close as a [LearningRecordEvent].
 */
class WidgetPinnedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reads as false, so a broadcast without it closes the screen rather than
        // showing goal setting.
        val isFirstTime = intent.getBooleanExtra("INTENT_ID_SHOW_GOAL_SETTING", false)
        if (isFirstTime) {
            EventBus.getDefault().post(LearningRecordEvent.ShowGoalSetting)
        } else {
            EventBus.getDefault().post(LearningRecordEvent.Close(true))
        }
    }
}
