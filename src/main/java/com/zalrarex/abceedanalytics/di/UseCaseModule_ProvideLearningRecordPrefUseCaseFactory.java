package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;

/**
 * Supplies a LearningRecordPrefUseCase built from the AchievementRepository.
 */
public final class UseCaseModule_ProvideLearningRecordPrefUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 achievementRepProvider;

  private UseCaseModule_ProvideLearningRecordPrefUseCaseFactory(UseCaseModule module,
      f_2 achievementRepProvider) {
    this.module = module;
    this.achievementRepProvider = achievementRepProvider;
  }

  @Override
  public LearningRecordPrefUseCase get() {
    // create only stores the provider. The repository is first requested here, on get().
    return provideLearningRecordPrefUseCase(module, (AchievementRepository) achievementRepProvider.get());
  }

  public static UseCaseModule_ProvideLearningRecordPrefUseCaseFactory create(UseCaseModule module,
      f_2 achievementRepProvider) {
    return new UseCaseModule_ProvideLearningRecordPrefUseCaseFactory(module, achievementRepProvider);
  }

  /**
   * Static, so a caller already holding the repository can build the use case without any
   * provider.
   */
  public static LearningRecordPrefUseCase provideLearningRecordPrefUseCase(UseCaseModule instance,
      AchievementRepository achievementRep) {
    return (LearningRecordPrefUseCase) e_2.d(instance.provideLearningRecordPrefUseCase(achievementRep));
  }
}
