/*
 * Gives Dagger the recipe for MockExamResultPresenter2, built from five use cases and a
 * UseCaseHandler that Dagger injects. The method has no scope annotation, so Dagger calls it for
 * every injection and each consumer receives its own presenter.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import dagger.Module
import dagger.Provides

@Module
class MockExamResultFragmentModule {

    /**
     * Parameters are resolved by type, but the constructor call is positional, so swapping the
     * order of its arguments changes which dependency each presenter parameter receives.
     */
    @Provides
    fun provideMockExamResultPresenter2(
        accountUseCase: SyncAccountManageUseCase,
        mockExamUseCase: MockExamUseCase,
        contentsStatusUseCase: SyncManageContentsStatusUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
        useCaseHandler: UseCaseHandler,
        learningRecordPrefUseCase: LearningRecordPrefUseCase,
    ) = MockExamResultPresenter2(
        accountUseCase,
        mockExamUseCase,
        contentsStatusUseCase,
        myWordUseCase,
        useCaseHandler,
        learningRecordPrefUseCase,
    )

}
