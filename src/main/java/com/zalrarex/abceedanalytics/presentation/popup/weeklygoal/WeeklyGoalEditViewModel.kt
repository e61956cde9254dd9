/*
 * Holds the weekly-goal popup's goal minutes, remind flag and latest error as LiveData, exposed
 * read-only and written only through the post methods.
 */
package com.zalrarex.abceedanalytics.presentation.popup.weeklygoal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WeeklyGoalEditViewModel : ViewModel() {

    private val _isRemindGoal = MutableLiveData<Boolean>()
    val isRemindGoal: LiveData<Boolean>
        get() { return _isRemindGoal }

    private val _dailyLearningGoalMinutes = MutableLiveData<Int>()
    val dailyLearningGoalMinutes: LiveData<Int>
        get() { return _dailyLearningGoalMinutes }

    private val _warningNotices = MutableLiveData<Exception>()
    val warningNotices: LiveData<Exception>
        get() { return _warningNotices }

    /**
     * postValue may be called from any thread and delivers on the main thread; if several posts
     * arrive before it runs, observers see only the last.
     */
    fun postDailyLearningGoalMinutes(dailyLearningGoalMinutes: Int) {
        _dailyLearningGoalMinutes.postValue(dailyLearningGoalMinutes)
    }

    fun postIsRemindGoal(isNeedRemind: Boolean) {
        _isRemindGoal.postValue(isNeedRemind)
    }

    fun postWarningNotices(e: Exception) {
        _warningNotices.postValue(e)
    }
}
