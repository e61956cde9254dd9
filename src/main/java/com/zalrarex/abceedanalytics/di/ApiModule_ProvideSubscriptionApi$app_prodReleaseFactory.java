/*
 * Builds a SubscriptionApi for Dagger. get() pulls a Retrofit from the stored provider and
 * delegates to the static method, which asks ApiModule and null-checks the result.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.SubscriptionApi;

public final class ApiModule_ProvideSubscriptionApi$app_prodReleaseFactory implements Factory<SubscriptionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideSubscriptionApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Nothing is cached; repeated calls resolve the Retrofit and call the module again each time.
    return provideSubscriptionApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSubscriptionApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSubscriptionApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static SubscriptionApi provideSubscriptionApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // Callable without the factory when a Retrofit is already at hand. A null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi$app_prodRelease(retrofit));
  }
}
