/*
 * Provides the consecutive-learning (streak) objects to Hilt's activity-retained component, wiring
 * a use case that needs several collaborators at once. A FluxDispatcher and a
 * ReadingConsecutiveLearningStore are built with no arguments. The manager and the use case both
 * request a FluxDispatcher, which Dagger resolves through this module's dispatcher provider. The
 * use case also takes an achievement repository, a learning-record preference use case and a
 * widget refresh port from the graph.
 */
package com.zalrarex.abceedanalytics.di

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.domain.port.WidgetRefreshPort
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object ConsecutiveLearningModule {

    /**
     * Declaring the dispatcher as its own binding lets both the manager and the use case ask for
     * the type instead of constructing one themselves.
     */
    @ProvidesByActivity
    @Provides
    fun provideConsecutiveLearningFluxDispatcher(): FluxDispatcher = FluxDispatcher()

    @ProvidesByActivity
    @Provides
    fun provideConsecutiveLearningManager(
        fluxDispatcher: FluxDispatcher
    ): ConsecutiveLearningManager = ConsecutiveLearningManager(fluxDispatcher)

    /**
     * The store needs no constructor arguments, and in this module only the use case consumes it.
     */
    @ProvidesByActivity
    @Provides
    fun provideReadingConsecutiveLearningStore(): ReadingConsecutiveLearningStore =
        ReadingConsecutiveLearningStore()

    /**
     * Named arguments keep each dependency on its intended parameter even if the constructor's
     * parameters are reordered; note that the constructor calls the dispatcher parameter
     * `dispatcher`.
     */
    @ProvidesByActivity
    @Provides
    fun provideReadingConsecutiveLearningUseCase(
        achievementRepository: AchievementRepository,
        learningRecordPrefUseCase: LearningRecordPrefUseCase,
        readingConsecutiveLearningStore: ReadingConsecutiveLearningStore,
        widgetRefresh: WidgetRefreshPort,
        fluxDispatcher: FluxDispatcher
    ): ReadingConsecutiveLearningUseCase =
        ReadingConsecutiveLearningUseCase(
            achievementRepository = achievementRepository,
            learningRecordPrefUseCase = learningRecordPrefUseCase,
            readingConsecutiveLearningStore = readingConsecutiveLearningStore,
            widgetRefresh = widgetRefresh,
            dispatcher = fluxDispatcher,
        )
}
