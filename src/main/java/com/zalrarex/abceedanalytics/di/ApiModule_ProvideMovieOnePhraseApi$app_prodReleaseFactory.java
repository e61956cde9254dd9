/*
 * Produces MovieOnePhraseApi objects for Dagger from an ApiModule and a Retrofit provider. Both
 * are fixed once through create(), because the constructor is private.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.MovieOnePhraseApi;

public final class ApiModule_ProvideMovieOnePhraseApi$app_prodReleaseFactory implements Factory<MovieOnePhraseApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideMovieOnePhraseApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieOnePhraseApi get() {
    // The Retrofit is resolved first and the module method runs after it, so an exception from the
    // Retrofit provider propagates before ApiModule is touched.
    return provideMovieOnePhraseApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMovieOnePhraseApi$app_prodReleaseFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMovieOnePhraseApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static MovieOnePhraseApi provideMovieOnePhraseApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // A null returned by the module method turns into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieOnePhraseApi$app_prodRelease(retrofit));
  }
}
