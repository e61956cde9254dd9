package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;

/**
 * Calls the constructor with the dispatcher and store only, and creates a new presenter on each
 * get().
 */
public final class SocialSignInPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private SocialSignInPresenter_Factory(f_2 dispatcherProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SocialSignInPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (SocialSignInStore) storeProvider.get());
  }

  public static SocialSignInPresenter_Factory create(f_2 dispatcherProvider,
      f_2 storeProvider) {
    return new SocialSignInPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static SocialSignInPresenter newInstance(FluxDispatcher dispatcher,
      SocialSignInStore store) {
    return new SocialSignInPresenter(dispatcher, store);
  }
}
