/*
 * Tells Dagger how to build the onboarding flow's two stores and its two use cases from
 * repositories, a dispatcher and other collaborators that Dagger supplies from the component's
 * graph. None of the provider methods carries a scope annotation, so Dagger calls each one again
 * wherever its binding is requested. Both use case providers take the FluxDispatcher bound under
 * the @ProvidesByActivity qualifier, not an unqualified FluxDispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore

import dagger.Module
import dagger.Provides

@Module
class OnboardingProcessModule {
    /**
     * Returns a new store on every call. The use case provider below asks for
     * OnboardingProcessStore as a parameter, so the store it gets is built here.
     */
    @Provides
    fun provideOnboardingProcessStore(): OnboardingProcessStore {
        return OnboardingProcessStore()
    }

    /**
     * Some local parameter names differ from the constructor's: constantsRepository is passed as
     * constantsRep and movieRepository as movieRep.
     */
    @Provides
    fun provideOnboardingProcessUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        accountRepository: AccountRepository,
        constantsRepository: ConstantsRepository,
        conversationRepository: ConversationRepository,
        englishSkillsRepository: EnglishSkillsRepository,
        recordRep: RecordRepository,
        mockExamRep: MockExamRepository,
        onboardRepository: OnboardRepository,
        movieRepository: MovieRepository,
        store: OnboardingProcessStore,
        toeicEikenStore: OnboardingToeicEikenProcessStore,
        standaloneFreeTalkDataStore: StandaloneFreeTalkDataStore,
    ): OnboardingProcessUseCase {
        // Named arguments tie the parameters to the constructor's, so the call does not depend on
        // the constructor's parameter order.
        return OnboardingProcessUseCase(
            dispatcher = dispatcher,
            accountRepository = accountRepository,
            constantsRep = constantsRepository,
            conversationRepository = conversationRepository,
            englishSkillsRepository = englishSkillsRepository,
            recordRep = recordRep,
            mockExamRep = mockExamRep,
            onboardRepository = onboardRepository,
            movieRep = movieRepository,
            store = store,
            toeicEikenStore = toeicEikenStore,
            standaloneFreeTalkDataStore = standaloneFreeTalkDataStore,
        )
    }

    /**
     * Like the process store, this builds a fresh instance for each request, and the process use
     * case receives it as toeicEikenStore.
     */
    @Provides
    fun provideOnboardingToeicEikenProcessStore(): OnboardingToeicEikenProcessStore =
        OnboardingToeicEikenProcessStore()

    /**
     * ConversationOnboardingStore has no provider in this module, so Dagger must find a binding
     * for it elsewhere in the graph. Context is requested with no qualifier, so the graph also
     * needs an unqualified Context binding.
     */
    @Provides
    fun provideConversationOnboardingUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        accountRepository: AccountRepository,
        conversationRep: ConversationRepository,
        recordRep: RecordRepository,
        studyTimeUseCase: StudyTimeUseCase,
        opLogUseCase: OperationLogUseCase,
        store: ConversationOnboardingStore,
        context: Context,
    ): ConversationOnboardingUseCase {
        // accountRepository is passed under the constructor's name accountRep, while the other
        // arguments keep matching names.
        return ConversationOnboardingUseCase(
            dispatcher = dispatcher,
            accountRep = accountRepository,
            conversationRep = conversationRep,
            recordRep = recordRep,
            studyTimeUseCase = studyTimeUseCase,
            opLogUseCase = opLogUseCase,
            store = store,
            context = context,
        )
    }
}
