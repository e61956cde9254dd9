package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

import H7.b_2;

import S7.f_2;

public final class FreeWritingFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private FreeWritingFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new FreeWritingFragment_MembersInjector(presenterProvider);
  }

  /**
   * Untyped entry point. Anything other than a FreeWritingFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((FreeWritingFragment) instance);
  }

  /**
   * Fetches a presenter from the provider on every call and overwrites the field.
   */
  public void injectMembers(FreeWritingFragment instance) {
    injectPresenter(instance, (FreeWritingFragmentPresenter) presenterProvider.get());
  }

  public static void injectPresenter(FreeWritingFragment instance,
      FreeWritingFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
