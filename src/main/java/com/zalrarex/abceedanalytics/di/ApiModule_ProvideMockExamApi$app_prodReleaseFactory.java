/*
 * Supplies a MockExamApi to the Dagger graph. get() resolves a Retrofit from the injected provider
 * and passes it to ApiModule's provider method. The static helper then null-checks the result
 * before returning it.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.MockExamApi;

public final class ApiModule_ProvideMockExamApi$app_prodReleaseFactory implements Factory<MockExamApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideMockExamApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MockExamApi get() {
    // The Retrofit is looked up again and the module method runs again on every call, so this
    // factory keeps no instance between calls.
    return provideMockExamApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMockExamApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMockExamApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static MockExamApi provideMockExamApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMockExamApi$app_prodRelease(retrofit));
  }
}
