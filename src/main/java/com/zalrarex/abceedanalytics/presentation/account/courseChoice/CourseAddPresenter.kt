/*
 * Connects the course-add screen to two back-end paths: a classroom lookup by id_class that runs
 * through UseCaseHandler and reports straight to the activity, and a join request sent as a Flux
 * action whose outcome comes back through CourseAddStore into the view model. inject must run
 * before execSearch, because both lookup callbacks use the lateinit activity. The store
 * subscriptions are added to the injected CompositeDisposable, so whoever owns that object ends
 * them.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddJoinClassRoomAction
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class CourseAddPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: CourseAddStore,
    private val disposables: CompositeDisposable,
    private val mGetClassRoomByIdClassUseCase: GetClassRoomByIdClassUseCase,
    private val mUseCaseHandler: UseCaseHandler
) {

    /**
     * Set only in inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: CourseAddActivity
    private lateinit var vm: CourseAddViewModel

    fun execSearch(id_class: String) {
        val requestValue = GetClassRoomByIdClassUseCase.RequestValues(id_class)
        mUseCaseHandler.execute(
            mGetClassRoomByIdClassUseCase,
            requestValue,
            object : UseCase.UseCaseCallback<GetClassRoomByIdClassUseCase.ResponseValue> {
                override fun onSuccess(response: GetClassRoomByIdClassUseCase.ResponseValue) {
                    mActivity.onSuccessExecSearch(response.res)
                }
                override fun onError(errorType: UseCaseErrorType) {
                    mActivity.onErrorExecSearch()
                }
            }
        )
    }

    fun inject(vm: CourseAddViewModel, view: CourseAddActivity) {
        this.vm = vm
        this.mActivity = view
        // Each call to inject adds another pair of subscriptions, so calling it twice posts every
        // store event twice.
        store.error.asObservable().subscribe {
            vm.postError(it)
        }.addTo(disposables)
        store.classRoomJoinResult.asObservable().subscribe {
            // ignore value.
            vm.postClassRoomJoinResult(true)
        }.addTo(disposables)
    }

    fun joinClass(id_class: String) {
        // Nothing is returned here; the outcome arrives later through store.classRoomJoinResult or
        // store.error, which inject subscribed to.
        CourseAddJoinClassRoomAction(id_class).sendTo(dispatcher)
    }
}
