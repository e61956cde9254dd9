/*
 * Tells Hilt, per fragment component, to build ConversationTrainingSettingsPresenter from
 * LearningSettingsUseCase; being unscoped, it creates a new presenter for each injection.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class ConversationTrainingSettingsFragmentModule {

    @Provides
    fun provideConversationTrainingSettingsPresenter(
        useCase: LearningSettingsUseCase
    ): ConversationTrainingSettingsPresenter {
        return ConversationTrainingSettingsPresenter(useCase)
    }
}
