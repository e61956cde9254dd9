/*
 * Holds the state that WeeklyGoalEditUseCaseImpl writes through the commit methods: goal minutes,
 * the reminder flag and the change result as RxProperty values, with failures sent on a separate
 * subject.
 */
package com.zalrarex.abceedanalytics.domain.usecase.weeklygoal

import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.subjects.PublishSubject

class WeeklyGoalStore {
    val needWeeklyRemind: RxProperty<Boolean> = RxProperty()
    val dailyGoalMinutes: RxProperty<Int> = RxProperty()
    val changeResult: RxProperty<Result<*>> = RxProperty()

    /**
     * As a PublishSubject, it delivers an error only to observers subscribed at the moment it is
     * emitted.
     */
    val error: PublishSubject<Exception> = PublishSubject.create()

    fun commitDailyGoalMinutes(minutes: Int) {
        dailyGoalMinutes.value = minutes
    }

    fun commitNeedWeeklyRemind(isNeed: Boolean) {
        needWeeklyRemind.value = isNeed
    }
    fun commitChangeResult(result: Result<Boolean>){
        changeResult.value = result
    }

    fun commitFailure(exception: Exception) {
        error.onNext(exception)
    }
}
