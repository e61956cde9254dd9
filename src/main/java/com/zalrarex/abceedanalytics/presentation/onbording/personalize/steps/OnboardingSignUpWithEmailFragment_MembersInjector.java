/*
 * Fills the fragment's presenter field from a provider. injectMembers asks the provider for a
 * value and hands it to injectPresenter, which writes the field directly, so that field must stay
 * visible to this package.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class OnboardingSignUpWithEmailFragment_MembersInjector implements MembersInjector<OnboardingSignUpWithEmailFragment> {
  private final Provider<OnboardingSignUpWithEmailPresenter> presenterProvider;

  private OnboardingSignUpWithEmailFragment_MembersInjector(
      Provider<OnboardingSignUpWithEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingSignUpWithEmailFragment> create(
      Provider<OnboardingSignUpWithEmailPresenter> presenterProvider) {
    return new OnboardingSignUpWithEmailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingSignUpWithEmailFragment instance) {
    // The provider is queried on every call; nothing is cached here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OnboardingSignUpWithEmailFragment instance,
      OnboardingSignUpWithEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
