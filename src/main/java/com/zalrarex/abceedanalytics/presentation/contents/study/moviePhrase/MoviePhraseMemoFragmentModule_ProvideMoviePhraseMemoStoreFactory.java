/*
 * Supplies MoviePhraseMemoStore by calling
 * MoviePhraseMemoFragmentModule.provideMoviePhraseMemoStore, which takes no arguments, so the
 * factory holds only the module and no providers. Each get() calls the module method once, and
 * whether that yields a fresh store each time depends on the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore;

public final class MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoStoreFactory implements Factory<MoviePhraseMemoStore> {
  private final MoviePhraseMemoFragmentModule module;

  private MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoStoreFactory(
      MoviePhraseMemoFragmentModule module) {
    this.module = module;
  }

  @Override
  public MoviePhraseMemoStore get() {
    return provideMoviePhraseMemoStore(module);
  }

  public static MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoStoreFactory create(
      MoviePhraseMemoFragmentModule module) {
    return new MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoStoreFactory(module);
  }

  public static MoviePhraseMemoStore provideMoviePhraseMemoStore(
      MoviePhraseMemoFragmentModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoviePhraseMemoStore());
  }
}
