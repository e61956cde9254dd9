/*
 * Supplies a SocialSignInApi by handing a provider-resolved Retrofit to ApiModule's matching
 * method and null-checking the outcome before Dagger injects it.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.SocialSignInApi;

public final class ApiModule_ProvideSocialSignInApi$app_prodReleaseFactory implements Factory<SocialSignInApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideSocialSignInApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // The module and provider are final and fixed at construction, which only create() can perform
    // because the constructor is private.
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialSignInApi get() {
    // Resolves the Retrofit first, then calls the module; no instance is kept between calls.
    return provideSocialSignInApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSocialSignInApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSocialSignInApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static SocialSignInApi provideSocialSignInApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialSignInApi$app_prodRelease(retrofit));
  }
}
