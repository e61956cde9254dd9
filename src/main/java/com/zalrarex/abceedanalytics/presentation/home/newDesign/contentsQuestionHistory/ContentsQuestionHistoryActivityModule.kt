/*
 * A Dagger module that supplies the activity's presenter, built from the single-history use case
 * and the use-case handler. It has no scope annotation, so each injection gets a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory

import com.zalrarex.abceedanalytics.domain.usecase.account.FindUserQuestionHistorySingleUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides

@Module
class ContentsQuestionHistoryActivityModule {
    @Provides
    fun provideQuestionHistoryPresenter(
        findUserQuestionHistorySingleUseCase: FindUserQuestionHistorySingleUseCase,
        useCaseHandler: UseCaseHandler,
    ): ContentsQuestionHistoryPresenter {
        return ContentsQuestionHistoryPresenter(findUserQuestionHistorySingleUseCase, useCaseHandler)
    }
}
