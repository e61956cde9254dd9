/*
 * Builds VideoPhraseRepositoryImpl for Dagger from a single provider of the video phrase API.
 * create() stores that provider, and get() reads it and builds the repository through
 * newInstance().
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.VideoPhraseApi;

public final class VideoPhraseRepositoryImpl_Factory implements Factory {
  private final Provider videoPhraseApiProvider;

  private VideoPhraseRepositoryImpl_Factory(Provider videoPhraseApiProvider) {
    this.videoPhraseApiProvider = videoPhraseApiProvider;
  }

  /**
   * The provider is read again on each call, so repeated get() calls build separate repositories
   * around whatever value the provider returns.
   */
  @Override
  public VideoPhraseRepositoryImpl get() {
    return newInstance((VideoPhraseApi) videoPhraseApiProvider.get());
  }

  public static VideoPhraseRepositoryImpl_Factory create(
      Provider videoPhraseApiProvider) {
    return new VideoPhraseRepositoryImpl_Factory(videoPhraseApiProvider);
  }

  public static VideoPhraseRepositoryImpl newInstance(VideoPhraseApi videoPhraseApi) {
    return new VideoPhraseRepositoryImpl(videoPhraseApi);
  }
}
