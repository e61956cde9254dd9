package com.zalrarex.abceedanalytics.presentation.moviephrase;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

/**
 * Assigns three of the activity's fields directly. They must not be private, and the activity must
 * stay in this package.
 */
public final class MovieSceneActivity_MembersInjector implements b_2<MovieSceneActivity> {
  private final f_2<ConsecutiveLearningManager> consecutiveLearningManagerProvider;

  private final f_2<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  private final f_2<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider;

  private MovieSceneActivity_MembersInjector(
      f_2<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      f_2<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      f_2<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
  }

  @Override
  public void injectMembers(MovieSceneActivity instance) {
    // The assignments run in order: manager, store, then use case. If one fails partway, the later
    // fields stay unset, so code reading them cannot assume all three are present.
    injectConsecutiveLearningManager(instance, consecutiveLearningManagerProvider.get());
    injectReadingConsecutiveLearningStore(instance, readingConsecutiveLearningStoreProvider.get());
    injectReadingConsecutiveLearningUseCase(instance, readingConsecutiveLearningUseCaseProvider.get());
  }

  public static b_2<MovieSceneActivity> create(
      f_2<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      f_2<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      f_2<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    return new MovieSceneActivity_MembersInjector(consecutiveLearningManagerProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider);
  }

  /**
   * Each setter is static, so a single field can be assigned without building an instance of this
   * class.
   */
  public static void injectConsecutiveLearningManager(MovieSceneActivity instance,
      ConsecutiveLearningManager consecutiveLearningManager) {
    instance.consecutiveLearningManager = consecutiveLearningManager;
  }

  public static void injectReadingConsecutiveLearningStore(MovieSceneActivity instance,
      ReadingConsecutiveLearningStore readingConsecutiveLearningStore) {
    instance.readingConsecutiveLearningStore = readingConsecutiveLearningStore;
  }

  public static void injectReadingConsecutiveLearningUseCase(MovieSceneActivity instance,
      ReadingConsecutiveLearningUseCase readingConsecutiveLearningUseCase) {
    instance.readingConsecutiveLearningUseCase = readingConsecutiveLearningUseCase;
  }
}
