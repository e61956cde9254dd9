/*
 * Builds the stores, use cases and presenter for the conversation training screen by calling their
 * constructors directly. Each store method returns a new instance on every call. The use case
 * factories take stores as parameters, so whoever wires this module decides which store instances
 * are shared. ConversationUseCase receives the theme, scenario, training and user info stores, the
 * pronounce use case receives ConversationPronounceStore, and the free-talk use case receives
 * ConversationFreeTalkStore. So each store has to be created before the use case that gets it.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationFreeTalkRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationPronounceRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore

class ConversationTrainingFragmentModule {

    /**
     * A fresh ConversationUserInfoStore is made on every call. The use case and any other reader
     * only see the same state when this one instance is passed to each of them.
     */
    fun provideConversationUserInfoStore(): ConversationUserInfoStore {
        return ConversationUserInfoStore()
    }

    fun provideConversationTrainingPresenter(
        dispatcher: FluxDispatcher,
        convUseCase: ConversationUseCase,
        pronounceUseCase: ConversationPronounceUseCase,
        feedbackUseCase: ConversationFeedbackUseCase,
        freeTalkUseCase: ConversationFreeTalkUseCase,
        useCase: LearningSettingsUseCase,
        opLogUseCase: OperationLogUseCase,

        ): ConversationTrainingPresenter {
        return ConversationTrainingPresenter(
            dispatcher,
            useCase,
            opLogUseCase,
        )
    }

    /**
     * Like the other store methods, this holds no cached instance, so calling it twice gives two
     * unrelated training stores.
     */
    fun provideConversationTrainingStore(): ConversationTrainingStore {
        return ConversationTrainingStore()
    }

    /**
     * Forwards all eleven arguments positionally, in the same order as its parameters. The four
     * stores passed here must be the same instances handed to any other consumer, or the use case
     * will work on separate state.
     */
    fun provideConversationUseCase(
        dispatcher: FluxDispatcher,
        accountRep: AccountRepository,
        conversationRep: ConversationRepository,
        recordRep: RecordRepository,
        studyTimeUseCase: StudyTimeUseCase,
        opLogUseCase: OperationLogUseCase,
        themeStore: ConversationThemeStore,
        scenarioStore: ConversationScenarioStore,
        trainingStore: ConversationTrainingStore,
        userStore: ConversationUserInfoStore,
        context: Context,
    ): ConversationUseCase {
        return ConversationUseCase(
            dispatcher,
            accountRep,
            conversationRep,
            recordRep,
            studyTimeUseCase,
            opLogUseCase,
            themeStore,
            scenarioStore,
            trainingStore,
            userStore,
            context
        )
    }

    fun provideConversationThemeStore(): ConversationThemeStore {
        return ConversationThemeStore()
    }

    fun provideConversationScenarioStore(): ConversationScenarioStore {
        return ConversationScenarioStore()
    }

    fun provideConversationPronounceStore(): ConversationPronounceStore {
        return ConversationPronounceStore()
    }

    /**
     * The return type is the ConversationPronounceUseCase interface, while the object built is
     * ConversationPronounceUseCaseImpl.
     */
    fun provideConversationPronounceUseCase(
        context: Context,
        dispatcher: FluxDispatcher,
        audioRecognitionUseCase: AudioRecognitionUseCase,
        opLogUseCase: OperationLogUseCase,
        conversationRep: ConversationPronounceRepository,
        audioRecognitionRep: AudioRecognitionRepository,
        studySettingRep: StudySettingRepository,
        store: ConversationPronounceStore,
    ): ConversationPronounceUseCase {
        // The constructor takes audioRecognitionRep before conversationRep and opLogUseCase last,
        // which differs from this method's parameter order. When editing, follow the constructor's
        // order rather than this parameter list.
        return ConversationPronounceUseCaseImpl(
            context,
            dispatcher,
            audioRecognitionUseCase,
            audioRecognitionRep,
            conversationRep,
            studySettingRep,
            store,
            opLogUseCase,
        )
    }

    fun provideConversationFreeTalkStore(): ConversationFreeTalkStore {
        return ConversationFreeTalkStore()
    }

    /**
     * The free-talk use case gets only the dispatcher, its repository and its store, so its state
     * stays apart from the stores given to ConversationUseCase.
     */
    fun provideConversationFreeTalkUseCase(
        dispatcher: FluxDispatcher,
        conversationFreeTalkRep: ConversationFreeTalkRepository,
        store: ConversationFreeTalkStore,
    ): ConversationFreeTalkUseCase {
        return ConversationFreeTalkUseCase(
            dispatcher,
            conversationFreeTalkRep,
            store
        )
    }
}
