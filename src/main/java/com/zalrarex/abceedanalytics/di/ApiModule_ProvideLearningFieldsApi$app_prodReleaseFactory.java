/*
 * Dagger factory producing LearningFieldsApi: the module builds it from a Retrofit, get() supplies
 * that Retrofit from retrofitProvider, and a null result is rejected before any caller receives
 * it.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.LearningFieldsApi;

/**
 * Supplies LearningFieldsApi by passing the Retrofit from retrofitProvider to the module.
 */
public final class ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory implements Factory<LearningFieldsApi> {
  private final ApiModule module;

  /**
   * Neither the constructor nor create resolves this provider; the first lookup happens in get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LearningFieldsApi get() {
    // Every call repeats the lookup and the module call, so any sharing of instances comes from
    // the provider or the module.
    return provideLearningFieldsApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static form of get() for callers that already hold the module and a resolved Retrofit.
   */
  public static LearningFieldsApi provideLearningFieldsApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningFieldsApi$app_prodRelease(retrofit));
  }
}
