/*
 * Supplies a TalkCafeApi, imported from data.api, by giving ApiModule a Retrofit resolved from the
 * provider and null-checking the returned api.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.TalkCafeApi;

public final class ApiModule_ProvideTalkCafeApi$app_prodReleaseFactory implements Factory<TalkCafeApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideTalkCafeApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalkCafeApi get() {
    // The Retrofit comes from the provider at call time, not at construction, so the factory can
    // be created before that provider is able to produce one.
    return provideTalkCafeApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTalkCafeApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTalkCafeApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static TalkCafeApi provideTalkCafeApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module method is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTalkCafeApi$app_prodRelease(retrofit));
  }
}
