/*
 * Dagger module that builds the result-video screen's store, its use case (ResultVideoUseCaseImpl
 * bound as ResultVideoUseCase) and its presenter. The use case and the presenter both take a store
 * and the FluxDispatcher. The dispatcher, the three repositories and StudyTimeUseCase are not
 * created here, so they must be bound elsewhere in the component graph.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class ResultVideoWithReadingFragmentModule {

    @Provides
    fun provideResultVideoStore(): ResultVideoStore {
        return ResultVideoStore()
    }

    @Provides
    fun provideResultVideoUseCase(
        dispatcher: FluxDispatcher,
        store: ResultVideoStore,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        acquireStatusRep: AcquireStatusRepository,
    ): ResultVideoUseCase {
        // Every dependency is passed by parameter name, so reordering the constructor's parameters
        // does not change this wiring.
        return ResultVideoUseCaseImpl(
            dispatcher = dispatcher,
            store = store,
            accountRep = accountRep,
            bookRep = bookRep,
            acquireStatusRep = acquireStatusRep,
        )
    }

    @Provides
    fun provideResultVideoWithReadingPresenter(
        store: ResultVideoStore,
        useCase: ResultVideoUseCase,
        studyTimeUseCase: StudyTimeUseCase,
        dispatcher: FluxDispatcher,
    ): ResultVideoWithReadingPresenter {
        // The presenter reads weekly study time from the store and sends its begin actions through
        // the dispatcher.
        return ResultVideoWithReadingPresenter(
            store = store,
            studyTimeUseCase = studyTimeUseCase,
            dispatcher = dispatcher,
        )
    }

}
