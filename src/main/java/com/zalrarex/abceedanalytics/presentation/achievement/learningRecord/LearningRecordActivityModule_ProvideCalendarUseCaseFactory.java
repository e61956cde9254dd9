/*
 * Builds an AchievementUseCase for Dagger through the module's provideCalendarUseCase. The factory
 * holds the module and six providers. Each get takes one value from every provider in the order
 * dispatcher, store, achievement repository, constants repository, operation-log use case,
 * preference use case, and passes them to the static method. That method can also be called
 * directly with ready values, and it throws if the module returns null.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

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

public final class LearningRecordActivityModule_ProvideCalendarUseCaseFactory implements Factory<AchievementUseCase> {
  private final LearningRecordActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AchievementStore> achievementStoreProvider;

  private final Provider<AchievementRepository> achievementRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private final Provider<LearningRecordPrefUseCase> prefUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private LearningRecordActivityModule_ProvideCalendarUseCaseFactory(
      LearningRecordActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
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
    // Every provider is asked once per get, so whether values are shared between calls depends on
    // the providers passed to create.
    return provideCalendarUseCase(module, dispatcherProvider.get(), achievementStoreProvider.get(), achievementRepProvider.get(), constantsRepProvider.get(), opLogUseCaseProvider.get(), prefUseCaseProvider.get());
  }

  public static LearningRecordActivityModule_ProvideCalendarUseCaseFactory create(
      LearningRecordActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<LearningRecordPrefUseCase> prefUseCaseProvider) {
    return new LearningRecordActivityModule_ProvideCalendarUseCaseFactory(module, dispatcherProvider, achievementStoreProvider, achievementRepProvider, constantsRepProvider, opLogUseCaseProvider, prefUseCaseProvider);
  }

  /**
   * The parameters match by position: repository is the AchievementRepository and repository1 is
   * the ConstantsRepository.
   */
  public static AchievementUseCase provideCalendarUseCase(LearningRecordActivityModule instance,
      FluxDispatcher dispatcher, AchievementStore store, AchievementRepository repository,
      ConstantsRepository repository1, OperationLogUseCase oluc, LearningRecordPrefUseCase lrpuc) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarUseCase(dispatcher, store, repository, repository1, oluc, lrpuc));
  }
}
