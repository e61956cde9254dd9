/*
 * Hands Dagger a MovieApi: get() fetches a Retrofit from its provider and delegates to the static
 * method, which calls ApiModule and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.MovieApi;

public final class ApiModule_ProvideMovieApi$app_prodReleaseFactory implements Factory<MovieApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideMovieApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieApi get() {
    return provideMovieApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMovieApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMovieApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit that is already built. checkNotNullFromProvides throws
   * a NullPointerException if the module returns null, so null never reaches an injection site.
   */
  public static MovieApi provideMovieApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMovieApi$app_prodRelease(retrofit));
  }
}
