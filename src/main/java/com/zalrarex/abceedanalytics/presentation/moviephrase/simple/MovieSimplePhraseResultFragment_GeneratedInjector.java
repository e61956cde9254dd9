/*
 * Declares the single method that injects dependencies into a MovieSimplePhraseResultFragment.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

public interface MovieSimplePhraseResultFragment_GeneratedInjector {
  void injectMovieSimplePhraseResultFragment(MovieSimplePhraseResultFragment movieSimplePhraseResultFragment);
}
