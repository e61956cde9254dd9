/*
 * Hands five dependencies to RepositoryModule.provideMovieRepository through the Dagger Factory
 * interface. get() reads refProvider, jsonProvider, movieApiProvider, booksApiProvider and
 * introductionsApiProvider in that order, casts each value to its declared type and calls the
 * static provideMovieRepository. That method can be called directly with the five values, and it
 * throws NullPointerException if the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.IntroductionsApi;
import com.zalrarex.abceedanalytics.data.network.MovieApi;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;

/**
 * Builds a MovieRepository from five providers: preferences, the kotlinx.serialization.json.Json value from jsonProvider,
 * and the movie, books and introductions APIs. No instance is kept between calls.
 */
public final class RepositoryModule_ProvideMovieRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Yields the SharedPreferences that the module receives as preferences.
   */
  private final Provider refProvider;

  /**
   * Yields the kotlinx.serialization.json.Json that the module receives as jsonConverter.
   */
  private final Provider jsonProvider;

  private final Provider movieApiProvider;

  private final Provider booksApiProvider;

  private final Provider introductionsApiProvider;

  private RepositoryModule_ProvideMovieRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider jsonProvider,
      Provider movieApiProvider, Provider booksApiProvider,
      Provider introductionsApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
    this.movieApiProvider = movieApiProvider;
    this.booksApiProvider = booksApiProvider;
    this.introductionsApiProvider = introductionsApiProvider;
  }

  @Override
  public MovieRepository get() {
    // The casts run left to right, so a mismatched provider throws ClassCastException before the
    // later providers are read, and the module is never called.
    return provideMovieRepository(module, (SharedPreferences) refProvider.get(), (kotlinx.serialization.json.Json) jsonProvider.get(), (MovieApi) movieApiProvider.get(), (BooksApi) booksApiProvider.get(), (IntroductionsApi) introductionsApiProvider.get());
  }

  /**
   * The three API providers share the type Provider, so a swapped order compiles. It only fails at the
   * casts in get().
   */
  public static RepositoryModule_ProvideMovieRepositoryFactory create(RepositoryModule module,
      Provider refProvider, Provider jsonProvider,
      Provider movieApiProvider, Provider booksApiProvider,
      Provider introductionsApiProvider) {
    // Passes the providers to the constructor in the same order as the fields are declared.
    return new RepositoryModule_ProvideMovieRepositoryFactory(module, refProvider, jsonProvider, movieApiProvider, booksApiProvider, introductionsApiProvider);
  }

  public static MovieRepository provideMovieRepository(RepositoryModule instance,
      SharedPreferences preferences, kotlinx.serialization.json.Json jsonConverter, MovieApi movieApi,
      BooksApi booksApi, IntroductionsApi introductionsApi) {
    // A null from the module method stops here with NullPointerException rather than reaching the
    // caller.
    return (MovieRepository) Preconditions.checkNotNullFromProvides(instance.provideMovieRepository(preferences, jsonConverter, movieApi, booksApi, introductionsApi));
  }
}
