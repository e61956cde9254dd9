/*
 * Builds the objects used by the onboarding screens after the level test: a presenter made from
 * injected use cases, a learning-style use case tied to the activity-level FluxDispatcher, and a
 * recommend-popup presenter. The popup presenter and its use case share one
 * RecommendedQuestionStore and one FluxDispatcher, both created inside their provider, so that
 * pair works apart from the activity dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingFreeTalkLearningStyleUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.RecommendedQuestionStore
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.RecommendedQuestionUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupPresenter

class OnboardingConversationAfterLevelTestModule {

    /**
     * Makes no objects of its own; the six injected use cases are passed in the same order the
     * presenter's constructor declares them.
     */
    fun provideOnboardingAfterLevelTestPresenter(
        startStudyUseCase: StartStudyUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
        sendActionLogUseCase: SendActionLogUseCase,
        useCaseHandler: UseCaseHandler,
        freeTalkLearningStyleUseCase: OnboardingFreeTalkLearningStyleUseCase,
    ) : OnboardingAfterLevelTestPresenter {
        return OnboardingAfterLevelTestPresenter(
            startStudyUseCase,
            syncManageContentsStatusUseCase,
            myWordUseCase,
            sendActionLogUseCase,
            useCaseHandler,
            freeTalkLearningStyleUseCase,
        )
    }

    fun provideOnboardingFreeTalkLearningStyleUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        standaloneFreeTalkDataStore: StandaloneFreeTalkDataStore,
        onboardingProcessStore: OnboardingProcessStore
    ): OnboardingFreeTalkLearningStyleUseCase {
        return OnboardingFreeTalkLearningStyleUseCase(dispatcher, standaloneFreeTalkDataStore, onboardingProcessStore)
    }

    @ProvidesByOnboardingConversationAfterLevelTestModule
    fun provideRecommendQuestionPopupPresenter(
        accountRep: AccountRepository,
        recommendRep: RecommendedQuestionRepository,
        bookRep: BookRepository,
        accountUseCase: SyncAccountManageUseCase,
        contentsUseCase: SyncManageContentsStatusUseCase,
        constantsRepository: ConstantsRepository
    ): RecommendPopupPresenter {
        // Each call creates a new store and dispatcher; both the use case and the presenter must
        // get these same two instances, or the two would not share state.
        val store = RecommendedQuestionStore()
        val dispatcher = FluxDispatcher()
        val useCase = RecommendedQuestionUseCaseImpl(
            accountRep, bookRep, recommendRep, constantsRepository, store, dispatcher
        )
        // accountUseCase and contentsUseCase come from the caller, while useCase, store and
        // dispatcher are the local instances built above.
        return RecommendPopupPresenter(accountUseCase, contentsUseCase, useCase, store, dispatcher)
    }
}
