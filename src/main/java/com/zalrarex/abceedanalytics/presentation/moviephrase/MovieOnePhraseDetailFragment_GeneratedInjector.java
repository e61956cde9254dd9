/*
 * Lets a component fill a MovieOnePhraseDetailFragment's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

public interface MovieOnePhraseDetailFragment_GeneratedInjector {
  void injectMovieOnePhraseDetailFragment(MovieOnePhraseDetailFragment fragment);
}
