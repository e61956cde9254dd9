/*
 * Provides ActionLogApi by handing a Retrofit from the injected provider to the ApiModule instance
 * stored at construction. The static method holds the real logic and can be called on its own with
 * a module and a Retrofit, skipping the provider.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ActionLogApi;

public final class ApiModule_ProvideActionLogApi$app_prodReleaseFactory implements Factory<ActionLogApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideActionLogApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActionLogApi get() {
    // Each get() queries the Retrofit provider again and calls the module again; nothing is
    // cached.
    return provideActionLogApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideActionLogApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideActionLogApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static ActionLogApi provideActionLogApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionLogApi$app_prodRelease(retrofit));
  }
}
