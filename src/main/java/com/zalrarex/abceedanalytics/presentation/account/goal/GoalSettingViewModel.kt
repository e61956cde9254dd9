/*
 * Holds goal-setting screen state as LiveData, each value kept in a private mutable holder behind
 * a read-only public view, written only through the post methods that the presenter's
 * subscriptions call.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GoalSettingViewModel : ViewModel() {
    private val _error  = MutableLiveData<Exception>()
    val error: LiveData<Exception> = _error
    private val _result  = MutableLiveData<Result<Any?>>()
    val result: LiveData<Result<Any?>> = _result

    private val _dailyGoalMinute = MutableLiveData<Int>()
    val dailyGoalMinute: LiveData<Int> = _dailyGoalMinute
    private val _nowScore = MutableLiveData<Int>()
    val nowScore: LiveData<Int> = _nowScore
    private val _targetScore = MutableLiveData<Int>()
    val targetScore: LiveData<Int> = _targetScore

    /**
     * postValue lets these be called from any thread; if several posts come before the main thread
     * runs, only the last is delivered.
     */
    fun postDailyGoalMinute(minute: Int) = _dailyGoalMinute.postValue(minute)
    fun postError(error: Exception) = _error.postValue(error)
    fun postNowScore(score: Int) = _nowScore.postValue(score)
    fun postResult(result: Result<Any?>) = _result.postValue(result)
    fun postTargetScore(score: Int) = _targetScore.postValue(score)
}
