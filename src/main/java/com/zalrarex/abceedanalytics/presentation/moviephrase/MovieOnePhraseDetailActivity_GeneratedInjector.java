/*
 * Lets a component fill a MovieOnePhraseDetailActivity's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

public interface MovieOnePhraseDetailActivity_GeneratedInjector {
  void injectMovieOnePhraseDetailActivity(MovieOnePhraseDetailActivity activity);
}
