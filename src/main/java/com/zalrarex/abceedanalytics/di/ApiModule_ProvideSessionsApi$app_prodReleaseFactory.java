/*
 * Provides SessionsApi to Dagger from an ApiModule and a Retrofit provider set once in create().
 * get() resolves the Retrofit and delegates to the null-checking static method.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.SessionsApi;

public final class ApiModule_ProvideSessionsApi$app_prodReleaseFactory implements Factory<SessionsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideSessionsApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionsApi get() {
    // The Retrofit is obtained fresh from its provider on each call, so a change in what that
    // provider returns is picked up here.
    return provideSessionsApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSessionsApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSessionsApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static SessionsApi provideSessionsApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionsApi$app_prodRelease(retrofit));
  }
}
