/*
 * Sets the presenter field of a SocialSignInFragment from a stored provider. The Object overload
 * casts its argument and defers to the typed overload.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SocialSignInFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private SocialSignInFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new SocialSignInFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SocialSignInFragment) instance);
  }

  public void injectMembers(SocialSignInFragment instance) {
    // A new provider call happens per injection, so presenter sharing depends on the provider's
    // scope.
    injectPresenter(instance, (SocialSignInPresenter) presenterProvider.get());
  }

  public static void injectPresenter(SocialSignInFragment instance,
      SocialSignInPresenter presenter) {
    instance.presenter = presenter;
  }
}
