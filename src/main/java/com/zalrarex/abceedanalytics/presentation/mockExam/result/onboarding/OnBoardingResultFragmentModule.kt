/*
 * Builds an OnBoardingResultPresenter by passing five use cases and the UseCaseHandler straight to
 * its constructor. The module keeps no state, so each call returns a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

class OnBoardingResultFragmentModule {

    /**
     * The arguments are passed by position, so their order must match the order of
     * OnBoardingResultPresenter's constructor parameters.
     */
    fun provideOnBoardingResultPresenter(
        accountUseCase: SyncAccountManageUseCase,
        mockExamUseCase: MockExamUseCase,
        contentsStatusUseCase: SyncManageContentsStatusUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
        learningRecordPrefUseCase: LearningRecordPrefUseCase,
        useCaseHandler: UseCaseHandler,
    ): OnBoardingResultPresenter =
        OnBoardingResultPresenter(
            accountUseCase,
            mockExamUseCase,
            contentsStatusUseCase,
            myWordUseCase,
            learningRecordPrefUseCase,
            useCaseHandler,
        )
}
