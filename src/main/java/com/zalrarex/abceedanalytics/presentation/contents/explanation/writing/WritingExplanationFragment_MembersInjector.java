/*
 * Sets the presenter field of a WritingExplanationFragment from a Provider, with one fresh get()
 * per injectMembers call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class WritingExplanationFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private WritingExplanationFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector interface. Any argument that is not a
    // WritingExplanationFragment throws ClassCastException.
    injectMembers((WritingExplanationFragment) instance);
  }

  public void injectMembers(WritingExplanationFragment instance) {
    injectPresenter(instance, (WritingExplanationFragmentPresenter) presenterProvider.get());
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new WritingExplanationFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(WritingExplanationFragment instance,
      WritingExplanationFragmentPresenter presenter) {
    // Writes the field directly, so presenter must be accessible from this package.
    instance.presenter = presenter;
  }
}
