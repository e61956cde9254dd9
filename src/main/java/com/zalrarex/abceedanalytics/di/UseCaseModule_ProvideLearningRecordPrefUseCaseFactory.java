/*
 * Supplies a LearningRecordPrefUseCase built by the module from an AchievementRepository. get()
 * takes the repository from its provider on each call and passes it to the static provide method,
 * which refuses a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;

public final class UseCaseModule_ProvideLearningRecordPrefUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must yield an AchievementRepository, the only input the module method takes.
   */
  private final Provider achievementRepProvider;

  private UseCaseModule_ProvideLearningRecordPrefUseCaseFactory(UseCaseModule module,
      Provider achievementRepProvider) {
    this.module = module;
    this.achievementRepProvider = achievementRepProvider;
  }

  @Override
  public LearningRecordPrefUseCase get() {
    // Nothing is cached, so a second get() asks both the provider and the module again.
    return provideLearningRecordPrefUseCase(module, (AchievementRepository) achievementRepProvider.get());
  }

  public static UseCaseModule_ProvideLearningRecordPrefUseCaseFactory create(UseCaseModule module,
      Provider achievementRepProvider) {
    return new UseCaseModule_ProvideLearningRecordPrefUseCaseFactory(module, achievementRepProvider);
  }

  public static LearningRecordPrefUseCase provideLearningRecordPrefUseCase(UseCaseModule instance,
      AchievementRepository achievementRep) {
    return (LearningRecordPrefUseCase) Preconditions.checkNotNullFromProvides(instance.provideLearningRecordPrefUseCase(achievementRep));
  }
}
