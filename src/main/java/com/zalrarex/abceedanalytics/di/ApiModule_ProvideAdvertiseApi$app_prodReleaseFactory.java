/*
 * Yields AdvertiseApi: get() takes a Retrofit from its provider and passes it with the stored
 * ApiModule to the static method. That method calls the module's matching method and returns its
 * value if non-null.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.AdvertiseApi;

public final class ApiModule_ProvideAdvertiseApi$app_prodReleaseFactory implements Factory<AdvertiseApi> {
  /**
   * Module instance supplied to create; its provideAdvertiseApi method builds the returned object.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideAdvertiseApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvertiseApi get() {
    return provideAdvertiseApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAdvertiseApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAdvertiseApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static AdvertiseApi provideAdvertiseApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // A null module result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertiseApi$app_prodRelease(retrofit));
  }
}
