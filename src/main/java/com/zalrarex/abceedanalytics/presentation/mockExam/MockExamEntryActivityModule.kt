/*
 * Tells Dagger how to build MockExamEntryPresenter by passing seven use cases and the
 * UseCaseHandler, taken from the graph, straight to its constructor. The provider carries no scope
 * annotation, so each injection request receives a newly built presenter.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import dagger.Module
import dagger.Provides

@Module
class MockExamEntryActivityModule {

    @Provides
    fun provideMockExamEntryPresenter(
        accountUseCase: SyncAccountManageUseCase,
        mockExamUseCase: MockExamUseCase,
        mockExamEntryUseCase: MockExamEntryUseCase,
        getUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
        findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
        contentsUseCase: SyncManageContentsStatusUseCase,
        recordUseCase: SyncManageRecordUseCase,
        useCaseHandler: UseCaseHandler
    ): MockExamEntryPresenter {
        // Arguments are passed by position, so this order must match the presenter constructor's
        // parameter order; swapping two use cases of the same type would not be caught.
        return MockExamEntryPresenter(
            accountUseCase,
            mockExamUseCase,
            mockExamEntryUseCase,
            getUniqueKeyByRecordUseCase,
            findContentsQuestionsUseCase,
            contentsUseCase,
            recordUseCase,
            useCaseHandler
        )
    }
}
