/*
 * Supplies a MovieSceneRepository: get() reads SharedPreferences from refProvider and a
 * MovieSceneApi from sceneApiProvider. It passes both, with the module, to
 * provideMovieSceneRepository, which calls the module method and throws NullPointerException if it
 * returns null. Each get() calls the module again; nothing is cached here.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MovieSceneApi;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;

public final class RepositoryModule_ProvideMovieSceneRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private final Provider refProvider;

  /**
   * Yields the MovieSceneApi; a value of another type fails only at the cast in get().
   */
  private final Provider sceneApiProvider;

  private RepositoryModule_ProvideMovieSceneRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider sceneApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.sceneApiProvider = sceneApiProvider;
  }

  @Override
  public MovieSceneRepository get() {
    return provideMovieSceneRepository(module, (SharedPreferences) refProvider.get(), (MovieSceneApi) sceneApiProvider.get());
  }

  public static RepositoryModule_ProvideMovieSceneRepositoryFactory create(
      RepositoryModule module, Provider refProvider,
      Provider sceneApiProvider) {
    // The argument order is module, preferences, then scene API; the raw types let a swap compile.
    return new RepositoryModule_ProvideMovieSceneRepositoryFactory(module, refProvider, sceneApiProvider);
  }

  public static MovieSceneRepository provideMovieSceneRepository(RepositoryModule instance,
      SharedPreferences preferences, MovieSceneApi movieSceneApi) {
    return (MovieSceneRepository) Preconditions.checkNotNullFromProvides(instance.provideMovieSceneRepository(preferences, movieSceneApi));
  }
}
