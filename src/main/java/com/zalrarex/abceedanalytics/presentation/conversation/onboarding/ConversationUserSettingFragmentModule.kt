package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * No scope annotation is used, so every injection of these types builds a new instance.
 */
@InstallIn(FragmentComponent::class)
@Module
class ConversationUserSettingFragmentModule {

    @Provides
    fun provideConversationOnboardingPresenter(dispatcher: FluxDispatcher, convUseCase: ConversationUserSettingUseCase,
                                               opLogUseCase: OperationLogUseCase): ConversationUserSettingPresenter =
        ConversationUserSettingPresenter(dispatcher, opLogUseCase)

    /**
     * Unscoped, so each request for the store builds a new, separate instance.
     */
    @Provides
    fun provideConversationSettingsStore(): ConversationUserSettingStore = ConversationUserSettingStore()

    @Provides
    fun provideConversationUserSettingUseCase(
        dispatcher: FluxDispatcher,
        conversationRep: ConversationRepository,
        opLogUseCase: OperationLogUseCase,
        store: ConversationUserSettingStore
    ): ConversationUserSettingUseCase {
        return ConversationUserSettingUseCase(dispatcher, conversationRep, opLogUseCase, store)
    }
}
