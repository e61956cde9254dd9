/*
 * Builds a RecommendPopupPresenter by hand from the repositories and use cases passed in. Each
 * call creates one RecommendedQuestionStore and one FluxDispatcher and gives that same pair to
 * both the RecommendedQuestionUseCaseImpl and the presenter, so the two share them. Presenters
 * from separate calls do not.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.RecommendedQuestionStore
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.RecommendedQuestionUseCaseImpl

class RecommendPopupModule {
    fun provideRecommendQuestionPopupPresenter(
        accountRep: AccountRepository,
        recommendRep: RecommendedQuestionRepository,
        bookRep: BookRepository,
        accountUseCase: SyncAccountManageUseCase,
        contentsUseCase: SyncManageContentsStatusUseCase,
        constantsRepository: ConstantsRepository
    ): RecommendPopupPresenter {
        // The same store object must reach both the use case and the presenter; separate instances
        // would not be shared.
        val recommendedQuestionStore = RecommendedQuestionStore()
        val fluxDispatcher = FluxDispatcher()
        // The arguments are passed here as bookRep then recommendRep, which differs from this
        // method's own parameter order.
        val recommendedQuestionUseCase = RecommendedQuestionUseCaseImpl(
            accountRep,
            bookRep,
            recommendRep,
            constantsRepository,
            recommendedQuestionStore,
            fluxDispatcher
        )
        return RecommendPopupPresenter(
            accountUseCase,
            contentsUseCase,
            recommendedQuestionUseCase,
            recommendedQuestionStore,
            fluxDispatcher
        )
    }
}
