/*
 * A Dagger module that builds the course-add screen's objects. It supplies a CourseAddStore, a
 * CourseAddUseCase backed by CourseAddUseCaseImpl, and CourseAddPresenter. Both the use case and
 * the presenter receive the FluxDispatcher qualified with ProvidesByActivity, a CourseAddStore and
 * a CompositeDisposable. None of these provider methods carries a scope annotation.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
class CourseAddActivityModule {
    @Provides
    fun provideCourseAddStore(): CourseAddStore =
        CourseAddStore()

    /**
     * Binds the interface to CourseAddUseCaseImpl, which is constructed from the dispatcher, the
     * store, the disposables, and the account and record repositories in that order.
     */
    @Provides
    fun provideCourseAddUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: CourseAddStore,
        disposables: CompositeDisposable,
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ): CourseAddUseCase =
        CourseAddUseCaseImpl(
            dispatcher,
            store,
            disposables,
            accountRep,
            recordRep
        )

    /**
     * The presenter is built from the dispatcher, the store, the disposables, the lookup of a
     * class room by id_class and the use-case handler.
     */
    @Provides
    fun provideCourseAddPresenter(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: CourseAddStore,
        useCase: CourseAddUseCase,
        disposables: CompositeDisposable,
        getClassRoomByIdClassUseCase: GetClassRoomByIdClassUseCase,
        useCaseHandler: UseCaseHandler
    ): CourseAddPresenter =
        CourseAddPresenter(
            dispatcher,
            store,
            disposables,
            getClassRoomByIdClassUseCase,
            useCaseHandler
        )
}
