/*
 * Dagger module supplying the course-choice screen's store, presenter and use case. The presenter
 * and the use case each receive the FluxDispatcher qualified by @ProvidesByActivity, together with
 * a CourseChoiceStore and a CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceStore
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceUseCaseImpl
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Suppress("unused")
@Module
class CourseChoiceActivityModule {

    @Provides
    fun provideCourseChoiceStore(): CourseChoiceStore {
        // There is no scope annotation here, so Dagger calls this method for each place that
        // requests a CourseChoiceStore.
        return CourseChoiceStore()
    }

    @Provides
    fun provideCourseChoicePresenter(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: CourseChoiceStore,
        useCase: CourseChoiceUseCase,
        disposables: CompositeDisposable
    ): CourseChoicePresenter {
        // Because useCase is a parameter, Dagger constructs the CourseChoiceUseCase before this
        // method runs, though only dispatcher, store and disposables go into the presenter.
        return CourseChoicePresenter(dispatcher, store, disposables)
    }

    @Provides
    fun provideCourseChoiceUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: CourseChoiceStore,
        disposables: CompositeDisposable,
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ): CourseChoiceUseCase {
        return CourseChoiceUseCaseImpl(
            dispatcher,
            store,
            disposables,
            accountRep,
            recordRep
        )
    }
}
