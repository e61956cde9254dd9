package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore;

/**
 * The study store depends only on the module, so this factory holds no providers.
 */
public final class MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyStoreFactory implements b_2<MoviePhraseStudyStore> {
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

  /**
   * Each call goes back to the module, which decides whether a store instance is reused.
   */
  public static MoviePhraseStudyStore provideMoviePhraseStudyStore(
      MoviePhraseStudyFragmentModule instance) {
    return e_2.d(instance.provideMoviePhraseStudyStore());
  }
}
