/*
 * Holds course-choice results for observers. The use case's commit methods push an error, a
 * completion signal, the class list and the focused class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.subjects.PublishSubject

class CourseChoiceStore {
    val error = RxProperty<Exception>()
    val changeCompleted = PublishSubject.create<Unit>()
    val classList = RxProperty<List<ClassStudent>>()
    val focusedClass = RxProperty<ClassStudent>()

    /**
     * UseCase側の処理
     */
    fun commitFailure(exception: Exception) = this.error.setValue(exception)

    /**
     * A PublishSubject replays nothing, so only observers subscribed at this moment receive the
     * completion signal.
     */
    fun commitChangeCompleted() = this.changeCompleted.onNext(Unit)

    fun commitClassList(list: List<ClassStudent>) = this.classList.setValue(list)

    fun commitFocusedClass(current: ClassStudent?) = this.focusedClass.setValue(current)
}
