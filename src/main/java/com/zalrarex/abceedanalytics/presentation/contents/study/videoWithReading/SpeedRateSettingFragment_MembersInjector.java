/*
 * Fills the useCase and dispatcher fields of a SpeedRateSettingFragment from two providers. create
 * stores the providers, and injectMembers takes one value from each. It writes each value through
 * a static helper that assigns the fragment's field directly, so those fields must stay visible
 * within this package.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.SpeedRateSettingUseCase;

public final class SpeedRateSettingFragment_MembersInjector implements MembersInjector<SpeedRateSettingFragment> {
  private final Provider<SpeedRateSettingUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private SpeedRateSettingFragment_MembersInjector(Provider<SpeedRateSettingUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<SpeedRateSettingFragment> create(
      Provider<SpeedRateSettingUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new SpeedRateSettingFragment_MembersInjector(useCaseProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(SpeedRateSettingFragment instance) {
    // The use case is set before the dispatcher. Each call draws new values from the providers, so
    // injecting the same fragment again replaces both fields.
    injectUseCase(instance, useCaseProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectUseCase(SpeedRateSettingFragment instance,
      SpeedRateSettingUseCase useCase) {
    // The value is assigned as given with no null check; a null from the provider leaves the field
    // null.
    instance.useCase = useCase;
  }

  public static void injectDispatcher(SpeedRateSettingFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
