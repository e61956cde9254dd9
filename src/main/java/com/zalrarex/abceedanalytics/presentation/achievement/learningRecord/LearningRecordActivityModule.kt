/*
 * Dagger module that builds the learning-record presenter and an AchievementUseCase for the
 * activity. The use case is offered under the ProvidesByActivity qualifier and is assembled from
 * the qualified dispatcher, the achievement store, both repositories, the operation-log use case
 * and the learning-record preference use case.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import dagger.Module
import dagger.Provides

@Module
class LearningRecordActivityModule {

    /**
     * The presenter receives only the ProvidesByActivity dispatcher, the same qualified binding
     * that feeds the use case below.
     */
    @Provides
    fun provideAchievementPresenter(
        @ProvidesByActivity achievementUseCase: AchievementUseCase,
        @ProvidesByActivity dispatcher: FluxDispatcher
    ): LearningRecordPresenter {
        return LearningRecordPresenter(
            dispatcher
        )
    }

    /**
     * No scope annotation is on this method, so Dagger calls it for every injection point that
     * requests the qualified use case.
     */
    @ProvidesByActivity
    @Provides
    fun provideCalendarUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        achievementStore: AchievementStore,
        achievementRep: AchievementRepository,
        constantsRep: ConstantsRepository,
        opLogUseCase: OperationLogUseCase,
        prefUseCase: LearningRecordPrefUseCase
    ): AchievementUseCase {
        return AchievementUseCase(
            dispatcher,
            achievementStore,
            achievementRep,
            constantsRep,
            opLogUseCase,
            prefUseCase
        )
    }
}
