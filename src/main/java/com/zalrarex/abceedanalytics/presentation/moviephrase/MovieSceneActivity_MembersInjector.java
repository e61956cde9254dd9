/*
 * Fills three fields of a MovieSceneActivity: a ConsecutiveLearningManager, a
 * ReadingConsecutiveLearningStore and a ReadingConsecutiveLearningUseCase. Each field has its own
 * provider, held from construction. injectMembers resolves the providers in a fixed order and
 * writes each value through a public static setter. The setters assign the fields directly, so the
 * activity's fields must be reachable from this package, and they are set without any null check.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

public final class MovieSceneActivity_MembersInjector implements MembersInjector<MovieSceneActivity> {
  private final Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider;

  private final Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  private final Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create; the three providers are stored
   * as passed.
   */
  private MovieSceneActivity_MembersInjector(
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
  }

  @Override
  public void injectMembers(MovieSceneActivity instance) {
    // The order is manager, then store, then use case. If a provider throws, the fields after it
    // stay unassigned while the earlier ones are already set.
    injectConsecutiveLearningManager(instance, consecutiveLearningManagerProvider.get());
    injectReadingConsecutiveLearningStore(instance, readingConsecutiveLearningStoreProvider.get());
    injectReadingConsecutiveLearningUseCase(instance, readingConsecutiveLearningUseCaseProvider.get());
  }

  public static MembersInjector<MovieSceneActivity> create(
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    return new MovieSceneActivity_MembersInjector(consecutiveLearningManagerProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider);
  }

  /**
   * Plain assignment with no side effects; it can be used on its own when only this one field
   * needs setting.
   */
  public static void injectConsecutiveLearningManager(MovieSceneActivity instance,
      ConsecutiveLearningManager consecutiveLearningManager) {
    instance.consecutiveLearningManager = consecutiveLearningManager;
  }

  /**
   * Overwrites any store the activity already holds.
   */
  public static void injectReadingConsecutiveLearningStore(MovieSceneActivity instance,
      ReadingConsecutiveLearningStore readingConsecutiveLearningStore) {
    instance.readingConsecutiveLearningStore = readingConsecutiveLearningStore;
  }

  /**
   * Same direct write for the use case; the value is not validated.
   */
  public static void injectReadingConsecutiveLearningUseCase(MovieSceneActivity instance,
      ReadingConsecutiveLearningUseCase readingConsecutiveLearningUseCase) {
    instance.readingConsecutiveLearningUseCase = readingConsecutiveLearningUseCase;
  }
}
