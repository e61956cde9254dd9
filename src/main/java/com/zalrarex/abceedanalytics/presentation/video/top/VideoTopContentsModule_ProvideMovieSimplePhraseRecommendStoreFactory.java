/*
 * Supplies MovieSimplePhraseRecommendStore by calling the module's provide method, through either
 * get() or the static helper.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore;

public final class VideoTopContentsModule_ProvideMovieSimplePhraseRecommendStoreFactory implements Factory<MovieSimplePhraseRecommendStore> {
  private final VideoTopContentsModule module;

  private VideoTopContentsModule_ProvideMovieSimplePhraseRecommendStoreFactory(
      VideoTopContentsModule module) {
    this.module = module;
  }

  @Override
  public MovieSimplePhraseRecommendStore get() {
    // No caching happens here, so each get() asks the module again.
    return provideMovieSimplePhraseRecommendStore(module);
  }

  public static VideoTopContentsModule_ProvideMovieSimplePhraseRecommendStoreFactory create(
      VideoTopContentsModule module) {
    return new VideoTopContentsModule_ProvideMovieSimplePhraseRecommendStoreFactory(module);
  }

  public static MovieSimplePhraseRecommendStore provideMovieSimplePhraseRecommendStore(
      VideoTopContentsModule module) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing null into the graph.
    return Preconditions.checkNotNullFromProvides(module.provideMovieSimplePhraseRecommendStore());
  }
}
