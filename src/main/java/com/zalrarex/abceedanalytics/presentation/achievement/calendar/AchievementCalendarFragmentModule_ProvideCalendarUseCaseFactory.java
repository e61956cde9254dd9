/*
 * Builds an AchievementUseCase for Dagger by pulling six dependencies from their providers and
 * passing them, with the AchievementCalendarFragmentModule instance, to that module's
 * provideCalendarUseCase method. A caller gets the factory through create. Each get call then
 * resolves the providers in a fixed order and passes the results straight through. The static
 * provideCalendarUseCase can also be called directly with ready instances, skipping the providers.
 * A null returned by the module method becomes an exception instead of being handed on.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar;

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

public final class AchievementCalendarFragmentModule_ProvideCalendarUseCaseFactory implements Factory<AchievementUseCase> {
  /**
   * Module whose provideCalendarUseCase does the actual construction; every get call goes to this
   * same module object.
   */
  private final AchievementCalendarFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AchievementStore> achievementStoreProvider;

  private final Provider<AchievementRepository> achievementRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private final Provider<LearningRecordPrefUseCase> prefUseCaseProvider;

  private AchievementCalendarFragmentModule_ProvideCalendarUseCaseFactory(
      AchievementCalendarFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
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
    // Each get calls every provider once, in parameter order, and then calls the module method
    // again. This factory caches nothing, so repeated calls yield whatever the module and
    // providers return that time.
    return provideCalendarUseCase(module, dispatcherProvider.get(), achievementStoreProvider.get(), achievementRepProvider.get(), constantsRepProvider.get(), opLogUseCaseProvider.get(), prefUseCaseProvider.get());
  }

  public static AchievementCalendarFragmentModule_ProvideCalendarUseCaseFactory create(
      AchievementCalendarFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<LearningRecordPrefUseCase> prefUseCaseProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new AchievementCalendarFragmentModule_ProvideCalendarUseCaseFactory(module, dispatcherProvider, achievementStoreProvider, achievementRepProvider, constantsRepProvider, opLogUseCaseProvider, prefUseCaseProvider);
  }

  public static AchievementUseCase provideCalendarUseCase(
      AchievementCalendarFragmentModule instance, FluxDispatcher dispatcher,
      AchievementStore store, AchievementRepository achievementRep,
      ConstantsRepository constantsRep, OperationLogUseCase oluc,
      LearningRecordPrefUseCase lrpuc) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection sites never receive a null AchievementUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarUseCase(dispatcher, store, achievementRep, constantsRep, oluc, lrpuc));
  }
}
