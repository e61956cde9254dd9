/*
 * Sets the presenter field on an existing FreeWritingExplanationFragment, taking the value from
 * the provider on each injectMembers call. injectPresenter writes the field directly, so the field
 * must stay non-private and reachable from this package.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class FreeWritingExplanationFragment_MembersInjector implements MembersInjector<FreeWritingExplanationFragment> {
  private final Provider<FreeWritingExplanationFragmentPresenter> presenterProvider;

  private FreeWritingExplanationFragment_MembersInjector(
      Provider<FreeWritingExplanationFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeWritingExplanationFragment> create(
      Provider<FreeWritingExplanationFragmentPresenter> presenterProvider) {
    return new FreeWritingExplanationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeWritingExplanationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FreeWritingExplanationFragment instance,
      FreeWritingExplanationFragmentPresenter presenter) {
    // A plain field write. Calling it again replaces the earlier presenter, and a null argument is
    // stored as is.
    instance.presenter = presenter;
  }
}
