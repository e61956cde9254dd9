/*
 * Sets the presenter field of a free writing fragment, either from the provider through
 * injectMembers or through the static injectPresenter when a presenter is already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class FreeWritingFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private FreeWritingFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new FreeWritingFragment_MembersInjector(presenterProvider);
  }

  /**
   * The cast means any object other than a FreeWritingFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((FreeWritingFragment) instance);
  }

  public void injectMembers(FreeWritingFragment instance) {
    // Each call takes a fresh value from the provider, so repeated injection may swap in a
    // different presenter.
    injectPresenter(instance, (FreeWritingFragmentPresenter) presenterProvider.get());
  }

  public static void injectPresenter(FreeWritingFragment instance,
      FreeWritingFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
