/*
 * Fills the fragment's adjustUseCase field from a provider. injectMembers calls get() on
 * adjustUseCaseProvider each time it runs and assigns the result through the static
 * injectAdjustUseCase, which can also be called directly with a ready value. Instances come only
 * from create, because the constructor is private.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;

public final class OnboardingAfterLearningRecordFragment_MembersInjector implements MembersInjector {
  private final Provider adjustUseCaseProvider;

  private OnboardingAfterLearningRecordFragment_MembersInjector(
      Provider adjustUseCaseProvider) {
    this.adjustUseCaseProvider = adjustUseCaseProvider;
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts, so any object that is not this fragment type raises
    // ClassCastException.
    injectMembers((OnboardingAfterLearningRecordFragment) instance);
  }

  public void injectMembers(OnboardingAfterLearningRecordFragment instance) {
    // The provider's result is cast to OnboardingAdjustUseCase before assignment.
    injectAdjustUseCase(instance, (OnboardingAdjustUseCase) adjustUseCaseProvider.get());
  }

  public static MembersInjector create(
      Provider adjustUseCaseProvider) {
    return new OnboardingAfterLearningRecordFragment_MembersInjector(adjustUseCaseProvider);
  }

  public static void injectAdjustUseCase(OnboardingAfterLearningRecordFragment instance,
      OnboardingAdjustUseCase adjustUseCase) {
    instance.adjustUseCase = adjustUseCase;
  }
}
