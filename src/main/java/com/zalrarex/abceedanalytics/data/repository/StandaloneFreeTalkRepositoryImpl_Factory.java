/*
 * Builds StandaloneFreeTalkRepositoryImpl objects from one provider whose value must be a
 * StandaloneFreeTalkApi from the data.api package.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.StandaloneFreeTalkApi;

public final class StandaloneFreeTalkRepositoryImpl_Factory implements Factory {
  private final Provider standaloneFreeTalkApiProvider;

  private StandaloneFreeTalkRepositoryImpl_Factory(Provider standaloneFreeTalkApiProvider) {
    this.standaloneFreeTalkApiProvider = standaloneFreeTalkApiProvider;
  }

  @Override
  public StandaloneFreeTalkRepositoryImpl get() {
    // Reads the provider on every call and constructs a new repository. A value of another type
    // fails the cast with ClassCastException, so no repository is built.
    return newInstance((StandaloneFreeTalkApi) standaloneFreeTalkApiProvider.get());
  }

  public static StandaloneFreeTalkRepositoryImpl_Factory create(Provider standaloneFreeTalkApiProvider) {
    return new StandaloneFreeTalkRepositoryImpl_Factory(standaloneFreeTalkApiProvider);
  }

  public static StandaloneFreeTalkRepositoryImpl newInstance(
      StandaloneFreeTalkApi standaloneFreeTalkApi) {
    return new StandaloneFreeTalkRepositoryImpl(standaloneFreeTalkApi);
  }
}
