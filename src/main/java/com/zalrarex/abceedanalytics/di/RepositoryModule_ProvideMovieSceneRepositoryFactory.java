package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MovieSceneApi;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;

/**
 * Builds a MovieSceneRepository from preferences and a MovieSceneApi. Each get() reaches the
 * module again.
 */
public final class RepositoryModule_ProvideMovieSceneRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 sceneApiProvider;

  private RepositoryModule_ProvideMovieSceneRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 sceneApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.sceneApiProvider = sceneApiProvider;
  }

  @Override
  public MovieSceneRepository get() {
    // Preferences come before the scene API, matching the module's parameter order. A mismatched
    // provider fails with ClassCastException here.
    return provideMovieSceneRepository(module, (SharedPreferences) refProvider.get(), (MovieSceneApi) sceneApiProvider.get());
  }

  public static RepositoryModule_ProvideMovieSceneRepositoryFactory create(
      RepositoryModule module, f_2 refProvider,
      f_2 sceneApiProvider) {
    return new RepositoryModule_ProvideMovieSceneRepositoryFactory(module, refProvider, sceneApiProvider);
  }

  public static MovieSceneRepository provideMovieSceneRepository(RepositoryModule instance,
      SharedPreferences preferences, MovieSceneApi movieSceneApi) {
    return (MovieSceneRepository) e_2.d(instance.provideMovieSceneRepository(preferences, movieSceneApi));
  }
}
