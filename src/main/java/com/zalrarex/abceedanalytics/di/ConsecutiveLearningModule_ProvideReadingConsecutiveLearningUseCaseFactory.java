/*
 * Builds a ReadingConsecutiveLearningUseCase from five inputs pulled from their providers and
 * passed to ConsecutiveLearningModule: an achievement repository, a learning-record preference use
 * case, the consecutive-learning store, a widget-refresh port and a Flux dispatcher. create() only
 * stores the five providers, and nothing is resolved until get() runs. The static provide method
 * is the shared path for get() and for callers that already hold the instances, and it rejects a
 * null result from the module.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.domain.port.WidgetRefreshPort;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;

public final class ConsecutiveLearningModule_ProvideReadingConsecutiveLearningUseCaseFactory implements Factory<ReadingConsecutiveLearningUseCase> {
  private final Provider<AchievementRepository> achievementRepositoryProvider;

  private final Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  private final Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  private final Provider<WidgetRefreshPort> widgetRefreshProvider;

  private final Provider<FluxDispatcher> fluxDispatcherProvider;

  /**
   * The constructor is private, so instances come only from create(), which stores the providers
   * without checking them for null.
   */
  private ConsecutiveLearningModule_ProvideReadingConsecutiveLearningUseCaseFactory(
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<WidgetRefreshPort> widgetRefreshProvider,
      Provider<FluxDispatcher> fluxDispatcherProvider) {
    this.achievementRepositoryProvider = achievementRepositoryProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.widgetRefreshProvider = widgetRefreshProvider;
    this.fluxDispatcherProvider = fluxDispatcherProvider;
  }

  @Override
  public ReadingConsecutiveLearningUseCase get() {
    // Each get() resolves all five providers in parameter order and then calls the module. This
    // factory caches nothing, so two get() calls reach the module twice. If any provider throws,
    // the module is never called.
    return provideReadingConsecutiveLearningUseCase(achievementRepositoryProvider.get(), learningRecordPrefUseCaseProvider.get(), readingConsecutiveLearningStoreProvider.get(), widgetRefreshProvider.get(), fluxDispatcherProvider.get());
  }

  public static ConsecutiveLearningModule_ProvideReadingConsecutiveLearningUseCaseFactory create(
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<WidgetRefreshPort> widgetRefreshProvider,
      Provider<FluxDispatcher> fluxDispatcherProvider) {
    return new ConsecutiveLearningModule_ProvideReadingConsecutiveLearningUseCaseFactory(achievementRepositoryProvider, learningRecordPrefUseCaseProvider, readingConsecutiveLearningStoreProvider, widgetRefreshProvider, fluxDispatcherProvider);
  }

  public static ReadingConsecutiveLearningUseCase provideReadingConsecutiveLearningUseCase(
      AchievementRepository achievementRepository,
      LearningRecordPrefUseCase learningRecordPrefUseCase,
      ReadingConsecutiveLearningStore readingConsecutiveLearningStore,
      WidgetRefreshPort widgetRefreshPort, FluxDispatcher fluxDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(ConsecutiveLearningModule.INSTANCE.provideReadingConsecutiveLearningUseCase(achievementRepository, learningRecordPrefUseCase, readingConsecutiveLearningStore, widgetRefreshPort, fluxDispatcher));
  }
}
