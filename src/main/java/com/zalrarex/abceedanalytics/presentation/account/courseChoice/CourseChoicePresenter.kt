/*
 * Connects the course-choice store to the view model and turns user requests into dispatched
 * actions. inject forwards the store's class list, focused class and change-completed streams to
 * the matching view model posts. changeClass and startPresentation only send actions through the
 * dispatcher, so their results come back through those streams.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceChangeClassRoomAction
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class CourseChoicePresenter(
    private val dispatcher: FluxDispatcher,
    private val store: CourseChoiceStore,
    private val disposables: CompositeDisposable
) {

    private lateinit var vm: CourseChoiceViewModel

    /**
     * The subscriptions stay in disposables until its owner clears them, and calling this again
     * adds another set.
     */
    fun inject(vm: CourseChoiceViewModel) {
        this.vm = vm
        store.classList.asObservable()
            .subscribe { vm.postClassRoomList(it) }
            .addTo(disposables)
        store.focusedClass.asObservable()
            .subscribe { vm.postFocusedClassRoom(it) }
            .addTo(disposables)
        store.changeCompleted
            .subscribe { vm.postChangeCompleted() }
            .addTo(disposables)
    }

    fun changeClass(idClass: String) {
        CourseChoiceChangeClassRoomAction(idClass).sendTo(dispatcher)
    }

    fun startPresentation() {
        CourseChoiceBeginAction().sendTo(dispatcher)
    }
}
