/*
 * Supplies a RecordApi to Dagger by resolving a Retrofit from its provider and passing it to
 * ApiModule. The module's result goes through the null check before it is returned.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.RecordApi;

public final class ApiModule_ProvideRecordApi$app_prodReleaseFactory implements Factory<RecordApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideRecordApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecordApi get() {
    // Each call asks the provider and the module again; nothing from an earlier call is reused by
    // this factory.
    return provideRecordApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRecordApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRecordApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static RecordApi provideRecordApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // Static form for callers that already hold a Retrofit; a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordApi$app_prodRelease(retrofit));
  }
}
