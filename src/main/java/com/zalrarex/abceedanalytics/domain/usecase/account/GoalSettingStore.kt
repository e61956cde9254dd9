/*
 * Holds goal-setting state as observable RxProperty fields, each written only through its matching
 * commit method. Observers receive the update result, failures, the daily goal minutes and the
 * current and target scores.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.utils.RxProperty

class GoalSettingStore {

    val updateResult = RxProperty<Result<Any?>>()
    val error = RxProperty<Exception>()
    val dailyGoalMinute = RxProperty<Int>()
    val nowScore = RxProperty<Int>()
    val targetScore = RxProperty<Int>()

    /**
     * Any value, including null, is wrapped as Result.success, while failures are stored in error
     * instead.
     */
    fun commitUpdateResult(result: Any?) {
        updateResult.setValue(Result.success(result))
    }

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }
    fun commitDailyGoalMinute(minute: Int) {
        dailyGoalMinute.setValue(minute)
    }
    fun commitNowScore(score: Int) {
        nowScore.setValue(score)
    }
    fun commitTargetScore(score: Int) {
        targetScore.setValue(score)
    }
}
