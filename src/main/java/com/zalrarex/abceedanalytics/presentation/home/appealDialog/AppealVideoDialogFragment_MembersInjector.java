/*
 * Sets the presenter field of an AppealVideoDialogFragment from a Provider. create binds the
 * provider, and each injectMembers call fetches one AppealVideoPresenter and assigns it through
 * injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AppealVideoDialogFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private AppealVideoDialogFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public void injectMembers(Object instance) {
    // Entry point from the raw MembersInjector interface; an object that is not an
    // AppealVideoDialogFragment fails with ClassCastException.
    injectMembers((AppealVideoDialogFragment) instance);
  }

  public void injectMembers(AppealVideoDialogFragment instance) {
    injectPresenter(instance, (AppealVideoPresenter) presenterProvider.get());
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new AppealVideoDialogFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AppealVideoDialogFragment instance,
      AppealVideoPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and visible in this package.
    instance.presenter = presenter;
  }
}
