package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import H7.b_2;

import S7.f_2;

/**
 * Writes the presenter field directly, so SocialSignInFragment must keep it non-private.
 */
public final class SocialSignInFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private SocialSignInFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new SocialSignInFragment_MembersInjector(presenterProvider);
  }

  /**
   * Any instance other than SocialSignInFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((SocialSignInFragment) instance);
  }

  public void injectMembers(SocialSignInFragment instance) {
    injectPresenter(instance, (SocialSignInPresenter) presenterProvider.get());
  }

  public static void injectPresenter(SocialSignInFragment instance,
      SocialSignInPresenter presenter) {
    instance.presenter = presenter;
  }
}
