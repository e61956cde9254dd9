/*
 * Provides AudioTranscriptionSessionApi from the data.api package by passing a Retrofit, resolved
 * from the provider at each get(), to the module given to create. The static method calls the
 * module and refuses a null result with NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.AudioTranscriptionSessionApi;

public final class ApiModule_ProvideAudioTranscriptionSessionApi$app_prodReleaseFactory implements Factory<AudioTranscriptionSessionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideAudioTranscriptionSessionApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioTranscriptionSessionApi get() {
    // A fresh provider lookup and module call happen on each invocation; no result is kept in this
    // factory.
    return provideAudioTranscriptionSessionApi$app_prodRelease(module, retrofitProvider.get());
  }

  /**
   * Only way to build the factory, since the constructor is private; neither argument is used
   * until get().
   */
  public static ApiModule_ProvideAudioTranscriptionSessionApi$app_prodReleaseFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAudioTranscriptionSessionApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static AudioTranscriptionSessionApi provideAudioTranscriptionSessionApi$app_prodRelease(
      ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioTranscriptionSessionApi$app_prodRelease(retrofit));
  }
}
