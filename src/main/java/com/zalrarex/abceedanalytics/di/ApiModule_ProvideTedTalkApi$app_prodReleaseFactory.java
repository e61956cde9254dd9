/*
 * Provides TedTalkApi to Dagger from an ApiModule and a Retrofit provider. get() resolves the
 * Retrofit and the static method calls the module and rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.TedTalkApi;

public final class ApiModule_ProvideTedTalkApi$app_prodReleaseFactory implements Factory<TedTalkApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideTedTalkApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TedTalkApi get() {
    // Runs the provider and the module again on every call; no TedTalkApi is stored here.
    return provideTedTalkApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTedTalkApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTedTalkApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static TedTalkApi provideTedTalkApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // Static variant taking a ready Retrofit; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTedTalkApi$app_prodRelease(retrofit));
  }
}
