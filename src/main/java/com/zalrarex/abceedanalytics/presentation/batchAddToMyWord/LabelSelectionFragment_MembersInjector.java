/*
 * Fills the presenter field of a LabelSelectionFragment: create() wraps a presenter provider, and
 * each injectMembers call draws a value from it and hands it to the static injectPresenter, which
 * callers that already hold a presenter can use directly.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class LabelSelectionFragment_MembersInjector implements MembersInjector<LabelSelectionFragment> {
  private final Provider<LabelSelectionPresenter> presenterProvider;

  private LabelSelectionFragment_MembersInjector(
      Provider<LabelSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LabelSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LabelSelectionFragment> create(
      Provider<LabelSelectionPresenter> presenterProvider) {
    return new LabelSelectionFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LabelSelectionFragment instance,
      LabelSelectionPresenter presenter) {
    // A plain field write, so repeated injection replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
