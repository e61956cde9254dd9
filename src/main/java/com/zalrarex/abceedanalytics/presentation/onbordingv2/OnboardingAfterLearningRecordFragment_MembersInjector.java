package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;

/**
 * Built only through create(); every injectMembers call asks the provider for a value again.
 */
public final class OnboardingAfterLearningRecordFragment_MembersInjector implements b_2 {
  private final f_2 adjustUseCaseProvider;

  private OnboardingAfterLearningRecordFragment_MembersInjector(
      f_2 adjustUseCaseProvider) {
    this.adjustUseCaseProvider = adjustUseCaseProvider;
  }

  public void injectMembers(Object instance) {
    // Throws ClassCastException for an instance of any other type.
    injectMembers((OnboardingAfterLearningRecordFragment) instance);
  }

  public void injectMembers(OnboardingAfterLearningRecordFragment instance) {
    injectAdjustUseCase(instance, (OnboardingAdjustUseCase) adjustUseCaseProvider.get());
  }

  public static b_2 create(
      f_2 adjustUseCaseProvider) {
    return new OnboardingAfterLearningRecordFragment_MembersInjector(adjustUseCaseProvider);
  }

  public static void injectAdjustUseCase(OnboardingAfterLearningRecordFragment instance,
      OnboardingAdjustUseCase adjustUseCase) {
    // Writes the field directly, so adjustUseCase must stay visible to this package.
    instance.adjustUseCase = adjustUseCase;
  }
}
