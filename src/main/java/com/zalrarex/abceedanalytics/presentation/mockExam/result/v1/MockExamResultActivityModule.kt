/*
 * Supplies the mock exam result presenter to Dagger, building it from the account, mock exam,
 * contents status and my-word use cases and the use case handler that the graph already provides.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import dagger.Module
import dagger.Provides

@Module
class MockExamResultActivityModule {

    /**
     * This method has no scope annotation and builds a new presenter on each call, so each
     * requester gets its own instance and must call inject on it before use.
     */
    @Provides
    fun provideWorldPracticeResultPresenter(accountUseCase: SyncAccountManageUseCase,
                                            mockExamUseCase: MockExamUseCase,
                                            contentsStatusUseCase: SyncManageContentsStatusUseCase,
                                            myWordUseCase: SyncMyWordManageUseCase,
                                            useCaseHandler: UseCaseHandler): MockExamResultPresenter {
        return MockExamResultPresenter(accountUseCase, mockExamUseCase, contentsStatusUseCase, myWordUseCase, useCaseHandler)
    }
}
