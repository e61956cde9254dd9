/*
 * Builds a LearningRecordPresenter for Dagger by delegating to the module's
 * provideAchievementPresenter. Each get asks its providers for an AchievementUseCase and a
 * FluxDispatcher, then passes them with the module to the static method. The static method throws
 * if the module returns null.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;

public final class LearningRecordActivityModule_ProvideAchievementPresenterFactory implements Factory<LearningRecordPresenter> {
  private final LearningRecordActivityModule module;

  private final Provider<AchievementUseCase> achievementUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private LearningRecordActivityModule_ProvideAchievementPresenterFactory(
      LearningRecordActivityModule module,
      Provider<AchievementUseCase> achievementUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.achievementUseCaseProvider = achievementUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LearningRecordPresenter get() {
    // Nothing is cached here. Each get asks both providers again and calls the module method
    // again.
    return provideAchievementPresenter(module, achievementUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static LearningRecordActivityModule_ProvideAchievementPresenterFactory create(
      LearningRecordActivityModule module,
      Provider<AchievementUseCase> achievementUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new LearningRecordActivityModule_ProvideAchievementPresenterFactory(module, achievementUseCaseProvider, dispatcherProvider);
  }

  public static LearningRecordPresenter provideAchievementPresenter(
      LearningRecordActivityModule instance, AchievementUseCase auc, FluxDispatcher dispatcher) {
    // checkNotNullFromProvides throws when the module method returns null, so a null presenter
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementPresenter(auc, dispatcher));
  }
}
