/*
 * Supplies the presenter in the activity component. It is built with the activity-scoped
 * FluxDispatcher and the learning-record preference use case, and a new instance is created for
 * each injection.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class ConversationTrainingActivityModule {

    @Provides
    fun provideConversationTrainingMeasuringPresenter(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        prefUseCase: LearningRecordPrefUseCase,
        measureUseCase: ConversationStudyMeasureUseCase
    ): ConversationTrainingMeasuringPresenter {
        return ConversationTrainingMeasuringPresenter(dispatcher, prefUseCase)
    }

}
