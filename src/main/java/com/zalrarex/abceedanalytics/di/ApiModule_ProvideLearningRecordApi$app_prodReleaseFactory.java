/*
 * Supplies LearningRecordApi through ApiModule. create stores the module and provider, get()
 * resolves a Retrofit, and the static method calls the module and null-checks the result.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.LearningRecordApi;

/**
 * Supplies LearningRecordApi, which the module builds on the Retrofit that retrofitProvider yields.
 */
public final class ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory implements Factory<LearningRecordApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so create is the only way to build one.
   */
  private ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LearningRecordApi get() {
    // There is no caching: each get() is a fresh provider lookup and a fresh module call.
    return provideLearningRecordApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * It is static, so the construction can run with a Retrofit already in hand, bypassing
   * retrofitProvider.
   */
  public static LearningRecordApi provideLearningRecordApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningRecordApi$app_prodRelease(retrofit));
  }
}
