/*
 * Supplies AudioApi by delegating to the stored ApiModule with a Retrofit pulled from the provider
 * on each get().
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.AudioApi;

public final class ApiModule_ProvideAudioApi$app_prodReleaseFactory implements Factory<AudioApi> {
  /**
   * Fixed at creation; every call for AudioApi goes through this one module instance.
   */
  private final ApiModule module;

  /**
   * Queried on every get() and never cached here.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideAudioApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioApi get() {
    return provideAudioApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAudioApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAudioApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static AudioApi provideAudioApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides passes the module's AudioApi through, or throws
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioApi$app_prodRelease(retrofit));
  }
}
