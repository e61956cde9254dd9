/*
 * Supplies ContentsApi to injection sites by asking the stored ApiModule for it, with a Retrofit
 * taken from the provider at each get(). A null from the module stops injection with a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ContentsApi;

public final class ApiModule_ProvideContentsApi$app_prodReleaseFactory implements Factory<ContentsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideContentsApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentsApi get() {
    // Both the provider and the module are invoked on every call; this factory keeps no result.
    return provideContentsApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideContentsApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Stores references only; nothing is resolved until get().
    return new ApiModule_ProvideContentsApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static ContentsApi provideContentsApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentsApi$app_prodRelease(retrofit));
  }
}
