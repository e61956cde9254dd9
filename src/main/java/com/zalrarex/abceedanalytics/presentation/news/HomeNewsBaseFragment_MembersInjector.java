package com.zalrarex.abceedanalytics.presentation.news;

import H7.b_2;

import S7.f_2;

public final class HomeNewsBaseFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  /**
   * Untyped entry point. An argument that is not a HomeNewsBaseFragment fails the cast with
   * ClassCastException.
   */
  public void injectMembers(final Object instance) {
    injectMembers((HomeNewsBaseFragment) instance);
  }

  public void injectMembers(final HomeNewsBaseFragment instance) {
    injectPresenter(instance, (HomeNewsBaseFragmentPresenter) presenterProvider.get());
  }

  private HomeNewsBaseFragment_MembersInjector(f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new HomeNewsBaseFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(HomeNewsBaseFragment instance,
      HomeNewsBaseFragmentPresenter presenter) {
    // The field is written directly, so presenter must stay non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
