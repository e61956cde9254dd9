/*
 * Builds AppealRepositoryImpl objects for injection around a single AppealApi provider, which is
 * resolved each time get is called.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.AppealApi;

public final class AppealRepositoryImpl_Factory implements Factory<AppealRepositoryImpl> {
  private final Provider<AppealApi> appealApiProvider;

  @Override
  public AppealRepositoryImpl get() {
    return newInstance(appealApiProvider.get());
  }

  private AppealRepositoryImpl_Factory(Provider<AppealApi> appealApiProvider) {
    this.appealApiProvider = appealApiProvider;
  }

  public static AppealRepositoryImpl_Factory create(Provider<AppealApi> appealApiProvider) {
    return new AppealRepositoryImpl_Factory(appealApiProvider);
  }

  /**
   * Skips the provider entirely, so callers that already hold an AppealApi can construct the
   * repository directly.
   */
  public static AppealRepositoryImpl newInstance(AppealApi appealApi) {
    return new AppealRepositoryImpl(appealApi);
  }
}
