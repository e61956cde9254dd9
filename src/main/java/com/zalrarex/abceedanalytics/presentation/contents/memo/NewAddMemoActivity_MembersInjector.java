/*
 * Fills three fields of a NewAddMemoActivity, mPresenter, store and dispatcher, in that order,
 * each from its own Provider on every injectMembers call. Each static inject method writes one
 * field directly and can be used on its own with an instance that is already built.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore;

public final class NewAddMemoActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private final Provider storeProvider;

  private final Provider dispatcherProvider;

  private NewAddMemoActivity_MembersInjector(Provider mPresenterProvider,
      Provider storeProvider,
      Provider dispatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector interface. Any argument that is not a NewAddMemoActivity
    // throws ClassCastException.
    injectMembers((NewAddMemoActivity) instance);
  }

  public void injectMembers(NewAddMemoActivity instance) {
    // The presenter provider is asked before the store and dispatcher providers, so a failure in
    // one of them leaves the later fields unset.
    injectMPresenter(instance, (NewAddMemoPresenter) mPresenterProvider.get());
    injectStore(instance, (EditMemoStore) storeProvider.get());
    injectDispatcher(instance, (EditMemoFluxDispatcher) dispatcherProvider.get());
  }

  public static MembersInjector create(
      Provider mPresenterProvider, Provider storeProvider,
      Provider dispatcherProvider) {
    return new NewAddMemoActivity_MembersInjector(mPresenterProvider, storeProvider, dispatcherProvider);
  }

  public static void injectMPresenter(NewAddMemoActivity instance, NewAddMemoPresenter mPresenter) {
    // These direct field writes mean mPresenter, store and dispatcher must be accessible from this
    // package.
    instance.mPresenter = mPresenter;
  }

  public static void injectStore(NewAddMemoActivity instance, EditMemoStore store) {
    instance.store = store;
  }

  public static void injectDispatcher(NewAddMemoActivity instance, EditMemoFluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
