/*
 * Creates an AchievementSyncUseCase by feeding an AchievementRepository into
 * UseCaseModule.provideAchievementSyncUseCase. The module and the repository provider are captured
 * once by create. Each get() resolves the repository and then calls the static method, which
 * throws if the module yields null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementSyncUseCase;

public final class UseCaseModule_ProvideAchievementSyncUseCaseFactory implements Factory<AchievementSyncUseCase> {
  private final UseCaseModule module;

  private final Provider<AchievementRepository> achievementRepProvider;

  private UseCaseModule_ProvideAchievementSyncUseCaseFactory(UseCaseModule module,
      Provider<AchievementRepository> achievementRepProvider) {
    this.module = module;
    this.achievementRepProvider = achievementRepProvider;
  }

  @Override
  public AchievementSyncUseCase get() {
    // Each call fetches the repository from its provider and asks the module for a use case again.
    // Any sharing depends on how that provider and the module method are set up.
    return provideAchievementSyncUseCase(module, achievementRepProvider.get());
  }

  public static UseCaseModule_ProvideAchievementSyncUseCaseFactory create(UseCaseModule module,
      Provider<AchievementRepository> achievementRepProvider) {
    return new UseCaseModule_ProvideAchievementSyncUseCaseFactory(module, achievementRepProvider);
  }

  public static AchievementSyncUseCase provideAchievementSyncUseCase(UseCaseModule instance,
      AchievementRepository achievementRepository) {
    // Callable directly with an existing repository. checkNotNullFromProvides turns a null result
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementSyncUseCase(achievementRepository));
  }
}
