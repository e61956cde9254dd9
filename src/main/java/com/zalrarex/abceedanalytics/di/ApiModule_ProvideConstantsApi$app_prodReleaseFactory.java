/*
 * Provides ConstantsApi by calling the ApiModule held here with a Retrofit obtained from the
 * provider whenever get() runs. The result is checked for null before it is returned.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ConstantsApi;

public final class ApiModule_ProvideConstantsApi$app_prodReleaseFactory implements Factory<ConstantsApi> {
  private final ApiModule module;

  /**
   * Not resolved at construction; the first lookup happens in get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideConstantsApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConstantsApi get() {
    return provideConstantsApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideConstantsApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideConstantsApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static ConstantsApi provideConstantsApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // Direct entry point for callers that already have the module and a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideConstantsApi$app_prodRelease(retrofit));
  }
}
