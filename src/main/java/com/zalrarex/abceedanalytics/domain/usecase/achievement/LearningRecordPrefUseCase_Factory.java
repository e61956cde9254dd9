/*
 * Builds LearningRecordPrefUseCase from a single AchievementRepository provider: get asks the
 * provider once per call and newInstance constructs a new use case. Both AchievementUseCase and
 * ReadingConsecutiveLearningUseCase take this use case as a dependency.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;

public final class LearningRecordPrefUseCase_Factory implements Factory<LearningRecordPrefUseCase> {
  private final Provider<AchievementRepository> achievementRepProvider;

  private LearningRecordPrefUseCase_Factory(
      Provider<AchievementRepository> achievementRepProvider) {
    this.achievementRepProvider = achievementRepProvider;
  }

  @Override
  public LearningRecordPrefUseCase get() {
    // Returns a new object on every call, so any reuse of this use case has to come from scoping
    // outside this class.
    return newInstance(achievementRepProvider.get());
  }

  public static LearningRecordPrefUseCase_Factory create(
      Provider<AchievementRepository> achievementRepProvider) {
    return new LearningRecordPrefUseCase_Factory(achievementRepProvider);
  }

  public static LearningRecordPrefUseCase newInstance(AchievementRepository achievementRep) {
    return new LearningRecordPrefUseCase(achievementRep);
  }
}
