/*
 * Builds TedTalkRepositoryImpl objects from one TedTalkApi provider, creating a new repository on
 * each get() call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.TedTalkApi;

public final class TedTalkRepositoryImpl_Factory implements Factory {
  private final Provider tedTalkApiProvider;

  private TedTalkRepositoryImpl_Factory(Provider tedTalkApiProvider) {
    this.tedTalkApiProvider = tedTalkApiProvider;
  }

  @Override
  public TedTalkRepositoryImpl get() {
    // The provider is read again every time. A value that is not a TedTalkApi throws
    // ClassCastException.
    return newInstance((TedTalkApi) tedTalkApiProvider.get());
  }

  public static TedTalkRepositoryImpl_Factory create(Provider tedTalkApiProvider) {
    return new TedTalkRepositoryImpl_Factory(tedTalkApiProvider);
  }

  public static TedTalkRepositoryImpl newInstance(TedTalkApi tedTalkApi) {
    return new TedTalkRepositoryImpl(tedTalkApi);
  }
}
