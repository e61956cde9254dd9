/*
 * Declares one method through which a MovieOnePhraseListFragment gets its fields injected.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

public interface MovieOnePhraseListFragment_GeneratedInjector {
  void injectMovieOnePhraseListFragment(MovieOnePhraseListFragment movieOnePhraseListFragment);
}
