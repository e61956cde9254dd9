/*
 * Creates a SocialSignInPresenter by calling its constructor with a FluxDispatcher and a
 * SocialSignInStore, taken from two stored providers on each get. create only keeps the providers;
 * newInstance does the construction.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;

public final class SocialSignInPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private SocialSignInPresenter_Factory(Provider dispatcherProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SocialSignInPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (SocialSignInStore) storeProvider.get());
  }

  public static SocialSignInPresenter_Factory create(Provider dispatcherProvider,
      Provider storeProvider) {
    return new SocialSignInPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static SocialSignInPresenter newInstance(FluxDispatcher dispatcher,
      SocialSignInStore store) {
    // Only the dispatcher and the store reach this constructor; no use case is passed on this
    // path.
    return new SocialSignInPresenter(dispatcher, store);
  }
}
