package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import H7.b_2;

import S7.f_2;

public final class AppealVideoDialogFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private AppealVideoDialogFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Casts without checking. Passing anything but an AppealVideoDialogFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AppealVideoDialogFragment) instance);
  }

  public void injectMembers(AppealVideoDialogFragment instance) {
    // Asks the provider on every call, so injecting the same fragment twice replaces its
    // presenter.
    injectPresenter(instance, (AppealVideoPresenter) presenterProvider.get());
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new AppealVideoDialogFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AppealVideoDialogFragment instance,
      AppealVideoPresenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
