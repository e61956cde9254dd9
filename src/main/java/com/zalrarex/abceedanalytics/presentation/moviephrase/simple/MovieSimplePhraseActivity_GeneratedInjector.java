/*
 * Declares the single method through which a component injects a MovieSimplePhraseActivity.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

public interface MovieSimplePhraseActivity_GeneratedInjector {
  void injectMovieSimplePhraseActivity(MovieSimplePhraseActivity movieSimplePhraseActivity);
}
