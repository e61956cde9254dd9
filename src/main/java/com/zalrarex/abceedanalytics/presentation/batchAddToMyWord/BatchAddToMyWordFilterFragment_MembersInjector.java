/*
 * Fills the presenter field of a BatchAddToMyWordFilterFragment. create wraps a provider. Each
 * injectMembers call asks that provider for a FilterPresenter and passes it to the static
 * injectPresenter, which writes the field directly. Callers that already hold a presenter can use
 * injectPresenter on its own.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

import dagger.MembersInjector;
import dagger.internal.Provider;


/**
 * Sets the filter presenter of a BatchAddToMyWordFilterFragment after it is constructed.
 */
public final class BatchAddToMyWordFilterFragment_MembersInjector implements MembersInjector<BatchAddToMyWordFilterFragment> {
  private final Provider<FilterPresenter> presenterProvider;

  private BatchAddToMyWordFilterFragment_MembersInjector(Provider<FilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchAddToMyWordFilterFragment> create(Provider<FilterPresenter> presenterProvider) {
    return new BatchAddToMyWordFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchAddToMyWordFilterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BatchAddToMyWordFilterFragment instance, FilterPresenter presenter) {
    // This is a plain field write from another class, so the fragment's presenter field cannot be
    // private.
    instance.presenter = presenter;
  }
}
