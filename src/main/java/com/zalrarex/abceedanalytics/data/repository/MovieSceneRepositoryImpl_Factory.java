/*
 * Builds MovieSceneRepositoryImpl objects. get() reads the preferences provider and then the scene
 * API provider, casts each value, and hands both to newInstance, so every call produces a fresh
 * repository.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MovieSceneApi;

public final class MovieSceneRepositoryImpl_Factory implements Factory {
  private final Provider refProvider;

  private final Provider movieSceneApiProvider;

  private MovieSceneRepositoryImpl_Factory(Provider refProvider,
      Provider movieSceneApiProvider) {
    this.refProvider = refProvider;
    this.movieSceneApiProvider = movieSceneApiProvider;
  }

  @Override
  public MovieSceneRepositoryImpl get() {
    // A value of the wrong type from either provider fails its cast with ClassCastException. The
    // scene API provider is not read if the preferences provider fails first.
    return newInstance((SharedPreferences) refProvider.get(), (MovieSceneApi) movieSceneApiProvider.get());
  }

  public static MovieSceneRepositoryImpl_Factory create(Provider refProvider,
      Provider movieSceneApiProvider) {
    return new MovieSceneRepositoryImpl_Factory(refProvider, movieSceneApiProvider);
  }

  public static MovieSceneRepositoryImpl newInstance(SharedPreferences ref,
      MovieSceneApi movieSceneApi) {
    return new MovieSceneRepositoryImpl(ref, movieSceneApi);
  }
}
