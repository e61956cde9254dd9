/*
 * Dagger factory that builds an AchievementUseCase through
 * DebugMenuSheetFragmentModule.provideAchievementUseCase. create captures the module and six
 * providers. Each get pulls one value from every provider and passes them, with the module, to the
 * static provideAchievementUseCase, which rejects a null result. Nothing is cached here, so
 * whether repeated gets share an instance depends on the providers and on the module method.
 */
package com.zalrarex.abceedanalytics.presentation.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;

public final class DebugMenuSheetFragmentModule_ProvideAchievementUseCaseFactory implements Factory<AchievementUseCase> {
  /**
   * Module instance whose provideAchievementUseCase does the actual construction.
   */
  private final DebugMenuSheetFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AchievementStore> achievementStoreProvider;

  private final Provider<AchievementRepository> achievementRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private final Provider<LearningRecordPrefUseCase> prefUseCaseProvider;

  /**
   * Private so instances come only from create.
   */
  private DebugMenuSheetFragmentModule_ProvideAchievementUseCaseFactory(
      DebugMenuSheetFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<LearningRecordPrefUseCase> prefUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.achievementStoreProvider = achievementStoreProvider;
    this.achievementRepProvider = achievementRepProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.prefUseCaseProvider = prefUseCaseProvider;
  }

  @Override
  public AchievementUseCase get() {
    // Providers are read left to right in the module method's parameter order: dispatcher, store,
    // achievement repository, constants repository, operation log use case, preference use case.
    return provideAchievementUseCase(module, dispatcherProvider.get(), achievementStoreProvider.get(), achievementRepProvider.get(), constantsRepProvider.get(), opLogUseCaseProvider.get(), prefUseCaseProvider.get());
  }

  public static DebugMenuSheetFragmentModule_ProvideAchievementUseCaseFactory create(
      DebugMenuSheetFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<LearningRecordPrefUseCase> prefUseCaseProvider) {
    return new DebugMenuSheetFragmentModule_ProvideAchievementUseCaseFactory(module, dispatcherProvider, achievementStoreProvider, achievementRepProvider, constantsRepProvider, opLogUseCaseProvider, prefUseCaseProvider);
  }

  /**
   * Static so callers that already hold the six values can build the use case without a factory
   * instance.
   */
  public static AchievementUseCase provideAchievementUseCase(
      DebugMenuSheetFragmentModule instance, FluxDispatcher dispatcher, AchievementStore store,
      AchievementRepository repository, ConstantsRepository repository1, OperationLogUseCase oluc,
      LearningRecordPrefUseCase lrpuc) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementUseCase(dispatcher, store, repository, repository1, oluc, lrpuc));
  }
}
