/*
 * Supplies MovieRepositoryImpl objects to a dependency graph. create stores five providers, and
 * each get() pulls one value from every provider and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so every get() call returns a new repository and queries each
 * provider again.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.IntroductionsApi;
import com.zalrarex.abceedanalytics.data.network.MovieApi;
import kotlinx.serialization.json.Json;

/**
 * Builds a MovieRepositoryImpl from five stored Provider values, kept in the same order as the
 * MovieRepositoryImpl constructor parameters so each value lands in the right slot.
 */
public final class MovieRepositoryImpl_Factory implements Factory {
  private final Provider refProvider;

  private final Provider jsonProvider;

  private final Provider movieApiProvider;

  private final Provider booksApiProvider;

  private final Provider introductionsApiProvider;

  private MovieRepositoryImpl_Factory(Provider refProvider, Provider jsonProvider,
      Provider movieApiProvider, Provider booksApiProvider, Provider introductionsApiProvider) {
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
    this.movieApiProvider = movieApiProvider;
    this.booksApiProvider = booksApiProvider;
    this.introductionsApiProvider = introductionsApiProvider;
  }

  @Override
  public MovieRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. A
    // provider that throws, or that yields a value of the wrong type and so fails its cast with
    // ClassCastException, ends the call before any later provider is read.
    return newInstance((SharedPreferences) refProvider.get(), (Json) jsonProvider.get(), (MovieApi) movieApiProvider.get(), (BooksApi) booksApiProvider.get(), (IntroductionsApi) introductionsApiProvider.get());
  }

  public static MovieRepositoryImpl_Factory create(Provider refProvider, Provider jsonProvider,
      Provider movieApiProvider, Provider booksApiProvider, Provider introductionsApiProvider) {
    return new MovieRepositoryImpl_Factory(refProvider, jsonProvider, movieApiProvider, booksApiProvider, introductionsApiProvider);
  }

  /**
   * Lets callers that already hold all five values build the repository without going through any
   * provider.
   */
  public static MovieRepositoryImpl newInstance(SharedPreferences ref, Json json,
      MovieApi movieApi, BooksApi booksApi, IntroductionsApi introductionsApi) {
    return new MovieRepositoryImpl(ref, json, movieApi, booksApi, introductionsApi);
  }
}
