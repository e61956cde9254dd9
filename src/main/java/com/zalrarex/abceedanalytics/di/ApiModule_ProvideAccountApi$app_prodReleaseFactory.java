/*
 * Supplies AccountApi to Dagger by asking the given ApiModule instance to build it from a
 * Retrofit. The factory holds the module and a Retrofit provider and resolves the provider on each
 * get(). It passes both to the static method, which turns a null from the module into a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.AccountApi;

public final class ApiModule_ProvideAccountApi$app_prodReleaseFactory implements Factory<AccountApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideAccountApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // Retrofit is fetched per call and never stored in the factory.
    return provideAccountApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAccountApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static AccountApi provideAccountApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi$app_prodRelease(retrofit));
  }
}
