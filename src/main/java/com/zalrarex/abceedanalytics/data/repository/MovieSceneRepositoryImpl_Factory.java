package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MovieSceneApi;

/**
 * Holds the preferences source and the MovieSceneApi source. create stores them without null
 * checks, so a null one is only noticed as a NullPointerException once get() runs.
 */
public final class MovieSceneRepositoryImpl_Factory implements b_2 {
  private final f_2 refProvider;

  private final f_2 movieSceneApiProvider;

  private MovieSceneRepositoryImpl_Factory(f_2 refProvider,
      f_2 movieSceneApiProvider) {
    this.refProvider = refProvider;
    this.movieSceneApiProvider = movieSceneApiProvider;
  }

  @Override
  public MovieSceneRepositoryImpl get() {
    return newInstance((SharedPreferences) refProvider.get(), (MovieSceneApi) movieSceneApiProvider.get());
  }

  public static MovieSceneRepositoryImpl_Factory create(f_2 refProvider,
      f_2 movieSceneApiProvider) {
    return new MovieSceneRepositoryImpl_Factory(refProvider, movieSceneApiProvider);
  }

  public static MovieSceneRepositoryImpl newInstance(SharedPreferences ref,
      MovieSceneApi movieSceneApi) {
    return new MovieSceneRepositoryImpl(ref, movieSceneApi);
  }
}
