/*
 * Supplies the MovieSimplePhraseTrainingPronounceStore by delegating to
 * MovieSimplePhraseQuestionFragmentModule.provideMovieOnePhraseTrainingPronounceStore, which takes
 * no arguments. The factory holds only the module, so get just forwards to the static method on
 * each call.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceStore;

public final class MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceStoreFactory implements Factory {
  private final MovieSimplePhraseQuestionFragmentModule module;

  private MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceStoreFactory(
      MovieSimplePhraseQuestionFragmentModule module) {
    this.module = module;
  }

  @Override
  public MovieSimplePhraseTrainingPronounceStore get() {
    return provideMovieOnePhraseTrainingPronounceStore(module);
  }

  public static MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceStoreFactory create(
      MovieSimplePhraseQuestionFragmentModule module) {
    return new MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceStoreFactory(module);
  }

  public static MovieSimplePhraseTrainingPronounceStore provideMovieOnePhraseTrainingPronounceStore(
      MovieSimplePhraseQuestionFragmentModule instance) {
    // Whether repeated calls return the same store depends on the module's method. A null result
    // raises a NullPointerException here instead of reaching the use case or fragment that
    // receives the store.
    return (MovieSimplePhraseTrainingPronounceStore) Preconditions.checkNotNullFromProvides(instance.provideMovieOnePhraseTrainingPronounceStore());
  }
}
