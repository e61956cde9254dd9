/*
 * Builds AdjustRepositoryImpl objects for injection, supplying the one Context the repository
 * needs through a provider resolved on each get.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class AdjustRepositoryImpl_Factory implements Factory<AdjustRepositoryImpl> {
  private final Provider<Context> appContextProvider;

  @Override
  public AdjustRepositoryImpl get() {
    // Constructs a new repository per call and passes on whichever Context the provider returns.
    return newInstance(appContextProvider.get());
  }

  private AdjustRepositoryImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static AdjustRepositoryImpl_Factory create(Provider<Context> appContextProvider) {
    return new AdjustRepositoryImpl_Factory(appContextProvider);
  }

  public static AdjustRepositoryImpl newInstance(Context appContext) {
    return new AdjustRepositoryImpl(appContext);
  }
}
