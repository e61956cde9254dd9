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
import dagger.hilt.android.scopes.FragmentScoped

/**
 * Only the store is scoped to the fragment; every injection of the other types builds a new instance.
 */
@InstallIn(FragmentComponent::class)
@Module
class ConversationUserSettingFragmentModule {

    @Provides
    fun provideConversationOnboardingPresenter(dispatcher: FluxDispatcher, convUseCase: ConversationUserSettingUseCase,
                                               opLogUseCase: OperationLogUseCase): ConversationUserSettingPresenter =
        ConversationUserSettingPresenter(dispatcher, opLogUseCase)

    /**
     * Scoped to the fragment, so every request for the store within it gets the same instance.
     */
    @Provides
    @FragmentScoped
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
