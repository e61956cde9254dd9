/*
 * Supplies MoviePhraseStudyStore from MoviePhraseStudyFragmentModule's argument-free
 * provideMoviePhraseStudyStore, so the factory keeps only the module. Each get() calls that method
 * once, and whether the store is new each time depends on the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore;

public final class MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyStoreFactory implements Factory<MoviePhraseStudyStore> {
  private final MoviePhraseStudyFragmentModule module;

  private MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyStoreFactory(
      MoviePhraseStudyFragmentModule module) {
    this.module = module;
  }

  @Override
  public MoviePhraseStudyStore get() {
    return provideMoviePhraseStudyStore(module);
  }

  public static MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyStoreFactory create(
      MoviePhraseStudyFragmentModule module) {
    return new MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyStoreFactory(module);
  }

  public static MoviePhraseStudyStore provideMoviePhraseStudyStore(
      MoviePhraseStudyFragmentModule instance) {
    // A null store from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoviePhraseStudyStore());
  }
}
