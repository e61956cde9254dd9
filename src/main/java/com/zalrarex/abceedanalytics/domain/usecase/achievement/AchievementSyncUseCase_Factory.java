/*
 * Wraps a provider of AchievementRepository so Dagger can build AchievementSyncUseCase on demand;
 * each get asks the provider once and constructs a new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;

public final class AchievementSyncUseCase_Factory implements Factory<AchievementSyncUseCase> {
  private final Provider<AchievementRepository> achievementRepProvider;

  /**
   * The constructor is private, so create is the way to obtain this factory; the provider is kept
   * as given and only called in get.
   */
  private AchievementSyncUseCase_Factory(Provider<AchievementRepository> achievementRepProvider) {
    this.achievementRepProvider = achievementRepProvider;
  }

  @Override
  public AchievementSyncUseCase get() {
    return newInstance(achievementRepProvider.get());
  }

  public static AchievementSyncUseCase_Factory create(
      Provider<AchievementRepository> achievementRepProvider) {
    return new AchievementSyncUseCase_Factory(achievementRepProvider);
  }

  public static AchievementSyncUseCase newInstance(AchievementRepository achievementRep) {
    return new AchievementSyncUseCase(achievementRep);
  }
}
