/*
 * An activity-scoped Hilt module that builds the onboarding presenter, store and study-measure use
 * case. None of the providers carries a scope annotation, so each injection point receives a new
 * instance. Both the presenter and the measure use case take the FluxDispatcher marked with
 * @ProvidesByActivity.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class ConversationOnboardingActivityModule {

    @Provides
    fun provideConversationOnboardingPresenter(
        @ProvidesByActivity
        dispatcher: FluxDispatcher,
        convUseCase: ConversationOnboardingUseCase,
        measureUseCase: ConversationStudyMeasureUseCase,
        opLogUseCase: OperationLogUseCase
    ): ConversationOnboardingPresenter {
        return ConversationOnboardingPresenter(dispatcher, opLogUseCase)
    }

    @Provides
    fun provideConversationOnboardingStore(): ConversationOnboardingStore {
        // Because this is unscoped, the store injected into the activity is its own instance,
        // separate from any store requested elsewhere.
        return ConversationOnboardingStore()
    }

    @Provides
    fun provideConversationStudyMeasureUseCase(
        @ProvidesByActivity
        dispatcher: FluxDispatcher,
        studyTimeUseCase: StudyTimeUseCase
    ): ConversationStudyMeasureUseCase {
        return ConversationStudyMeasureUseCase(dispatcher, studyTimeUseCase)
    }
}
