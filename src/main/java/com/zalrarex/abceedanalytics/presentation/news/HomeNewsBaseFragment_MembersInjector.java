/*
 * Sets the presenter field of a HomeNewsBaseFragment from a Provider. The Object overload casts
 * and delegates, and the public static injectPresenter lets the assignment be done without an
 * injector instance.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class HomeNewsBaseFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  public void injectMembers(final Object instance) {
    injectMembers((HomeNewsBaseFragment) instance);
  }

  public void injectMembers(final HomeNewsBaseFragment instance) {
    // The provider is asked again on each injection; whether the same presenter comes back depends
    // on that provider.
    injectPresenter(instance, (HomeNewsBaseFragmentPresenter) presenterProvider.get());
  }

  private HomeNewsBaseFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new HomeNewsBaseFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(HomeNewsBaseFragment instance,
      HomeNewsBaseFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
