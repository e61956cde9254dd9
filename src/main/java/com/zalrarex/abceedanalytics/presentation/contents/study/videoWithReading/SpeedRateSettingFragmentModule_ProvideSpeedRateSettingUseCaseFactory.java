/*
 * Adapts the module's use-case method to Dagger's Factory interface so a SpeedRateSettingUseCase
 * can be built on demand. create stores the module and two providers. Each get call pulls a
 * FluxDispatcher and a StudySettingRepository from those providers and passes them to the static
 * provideSpeedRateSettingUseCase. That method calls the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.SpeedRateSettingUseCase;

public final class SpeedRateSettingFragmentModule_ProvideSpeedRateSettingUseCaseFactory implements Factory<SpeedRateSettingUseCase> {
  private final SpeedRateSettingFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StudySettingRepository> studySettingRepProvider;

  /**
   * The constructor is private, so instances come only from create, which takes the same three
   * arguments in the same order.
   */
  private SpeedRateSettingFragmentModule_ProvideSpeedRateSettingUseCaseFactory(
      SpeedRateSettingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudySettingRepository> studySettingRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studySettingRepProvider = studySettingRepProvider;
  }

  @Override
  public SpeedRateSettingUseCase get() {
    // Both providers are asked on every get and the factory caches nothing. Whether repeated calls
    // share a dispatcher or repository depends wholly on the providers passed to create.
    return provideSpeedRateSettingUseCase(module, dispatcherProvider.get(), studySettingRepProvider.get());
  }

  public static SpeedRateSettingFragmentModule_ProvideSpeedRateSettingUseCaseFactory create(
      SpeedRateSettingFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudySettingRepository> studySettingRepProvider) {
    return new SpeedRateSettingFragmentModule_ProvideSpeedRateSettingUseCaseFactory(module, dispatcherProvider, studySettingRepProvider);
  }

  /**
   * The static form lets a caller that already holds a dispatcher and repository build the use
   * case without going through providers.
   */
  public static SpeedRateSettingUseCase provideSpeedRateSettingUseCase(
      SpeedRateSettingFragmentModule instance, FluxDispatcher dispatcher,
      StudySettingRepository studySettingRep) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSpeedRateSettingUseCase(dispatcher, studySettingRep));
  }
}
