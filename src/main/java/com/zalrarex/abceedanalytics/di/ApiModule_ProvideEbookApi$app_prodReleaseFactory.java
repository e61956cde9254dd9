/*
 * Dagger factory for EbookApi: get() takes a Retrofit from retrofitProvider, hands it to
 * ApiModule's provide method and returns the module's result after a non-null check.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.EbookApi;

/**
 * Supplies EbookApi, which the module builds on the Retrofit that retrofitProvider yields.
 */
public final class ApiModule_ProvideEbookApi$app_prodReleaseFactory implements Factory<EbookApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ApiModule_ProvideEbookApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EbookApi get() {
    // There is no memoizing: two get() calls mean two provider lookups and two module calls.
    return provideEbookApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEbookApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEbookApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static EbookApi provideEbookApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEbookApi$app_prodRelease(retrofit));
  }
}
