/*
 * Supplies IntroductionsApi: create stores ApiModule and a Retrofit provider, get() resolves the
 * Retrofit and calls the static method, and that method asks the module for the API and checks it
 * is not null.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.IntroductionsApi;

/**
 * The static method calls the module's provideIntroductionsApiApi$app_prodRelease by that exact
 * name, so a rename in ApiModule must be mirrored here.
 */
public final class ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory implements Factory<IntroductionsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntroductionsApi get() {
    return provideIntroductionsApiApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static IntroductionsApi provideIntroductionsApiApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroductionsApiApi$app_prodRelease(retrofit));
  }
}
