/*
 * Builds ReadingConsecutiveLearningUseCase from five providers: achievement repository,
 * LearningRecordPrefUseCase, ReadingConsecutiveLearningStore, widget refresh port and dispatcher.
 * create stores them, get asks each once in that order, and newInstance runs the constructor. Two
 * of these inputs, the preference use case and the store, have their own factories in this
 * package. Unlike the other multi-provider factories here, this one puts the dispatcher last in
 * the argument list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.domain.port.WidgetRefreshPort;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class ReadingConsecutiveLearningUseCase_Factory implements Factory<ReadingConsecutiveLearningUseCase> {
  private final Provider<AchievementRepository> achievementRepositoryProvider;

  private final Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  /**
   * The store's own factory builds a new store on each get, so whether this use case shares its
   * store with others depends on how this provider is supplied.
   */
  private final Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  /**
   * Typed as the WidgetRefreshPort interface, so whichever implementation the provider yields is
   * passed straight to the constructor.
   */
  private final Provider<WidgetRefreshPort> widgetRefreshProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private ReadingConsecutiveLearningUseCase_Factory(
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<WidgetRefreshPort> widgetRefreshProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.achievementRepositoryProvider = achievementRepositoryProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.widgetRefreshProvider = widgetRefreshProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReadingConsecutiveLearningUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked first and the
    // dispatcher last; a failure in one stops the later calls.
    return newInstance(achievementRepositoryProvider.get(), learningRecordPrefUseCaseProvider.get(), readingConsecutiveLearningStoreProvider.get(), widgetRefreshProvider.get(), dispatcherProvider.get());
  }

  public static ReadingConsecutiveLearningUseCase_Factory create(
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<WidgetRefreshPort> widgetRefreshProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new ReadingConsecutiveLearningUseCase_Factory(achievementRepositoryProvider, learningRecordPrefUseCaseProvider, readingConsecutiveLearningStoreProvider, widgetRefreshProvider, dispatcherProvider);
  }

  /**
   * All five parameter types differ, so a mistake in argument order against the constructor fails
   * to compile.
   */
  public static ReadingConsecutiveLearningUseCase newInstance(
      AchievementRepository achievementRepository, LearningRecordPrefUseCase learningRecordPrefUseCase,
      ReadingConsecutiveLearningStore readingConsecutiveLearningStore,
      WidgetRefreshPort widgetRefresh, FluxDispatcher dispatcher) {
    return new ReadingConsecutiveLearningUseCase(achievementRepository, learningRecordPrefUseCase, readingConsecutiveLearningStore, widgetRefresh, dispatcher);
  }
}
