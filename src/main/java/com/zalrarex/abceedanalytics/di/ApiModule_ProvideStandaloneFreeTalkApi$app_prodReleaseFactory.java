/*
 * Provides StandaloneFreeTalkApi to Dagger. Unlike most of the api types built here, this
 * interface comes from the data.api package rather than data.network. The path is unchanged: a
 * Retrofit from the provider is given to ApiModule and the result is null-checked.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.StandaloneFreeTalkApi;

public final class ApiModule_ProvideStandaloneFreeTalkApi$app_prodReleaseFactory implements Factory<StandaloneFreeTalkApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideStandaloneFreeTalkApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StandaloneFreeTalkApi get() {
    // The provider and the module method both run on every call; any reuse of instances has to
    // come from those, not from this factory.
    return provideStandaloneFreeTalkApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStandaloneFreeTalkApi$app_prodReleaseFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStandaloneFreeTalkApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static StandaloneFreeTalkApi provideStandaloneFreeTalkApi$app_prodRelease(
      ApiModule instance, Retrofit retrofit) {
    // Raises a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStandaloneFreeTalkApi$app_prodRelease(retrofit));
  }
}
