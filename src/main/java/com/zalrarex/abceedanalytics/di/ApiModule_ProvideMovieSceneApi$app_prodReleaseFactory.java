/*
 * Provides MovieSceneApi to Dagger. The stored ApiModule and Retrofit provider are combined in
 * get(), which routes through the static method so the null check sits in one place.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.MovieSceneApi;

public final class ApiModule_ProvideMovieSceneApi$app_prodReleaseFactory implements Factory<MovieSceneApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideMovieSceneApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieSceneApi get() {
    // Nothing is cached here: every get() pulls a Retrofit and asks the module again. Whether
    // callers see one shared api object therefore depends on the provider and on ApiModule.
    return provideMovieSceneApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMovieSceneApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMovieSceneApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static MovieSceneApi provideMovieSceneApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMovieSceneApi$app_prodRelease(retrofit));
  }
}
