/*
 * Event types the learning-record screen uses, grouped inside one object.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

object LearningRecordEvent {

    object ShowGoalSetting

    object ShowAddWidget

    class ShowFreezeItemGet(val quantity: Int)

    class Close(val isProcessed: Boolean)

}
