package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.FreeWritingApi;

/**
 * Supplies FreeWritingApi, which the module builds from the Retrofit that retrofitProvider yields.
 */
public final class ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory implements Factory<FreeWritingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreeWritingApi get() {
    return provideFreeWritingApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static, so the same construction can run with an already resolved Retrofit and no factory instance;
   * the result is whatever the module returns.
   */
  public static FreeWritingApi provideFreeWritingApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreeWritingApi$app_prodRelease(retrofit));
  }
}
