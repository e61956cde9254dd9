/*
 * Declares the single method that injects dependencies into a MovieSimplePhrasePlayerFragment.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

public interface MovieSimplePhrasePlayerFragment_GeneratedInjector {
  void injectMovieSimplePhrasePlayerFragment(MovieSimplePhrasePlayerFragment movieSimplePhrasePlayerFragment);
}
