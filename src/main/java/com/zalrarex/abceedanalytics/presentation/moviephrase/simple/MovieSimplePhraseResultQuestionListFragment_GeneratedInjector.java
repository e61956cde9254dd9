/*
 * Declares the single method through which a component injects a
 * MovieSimplePhraseResultQuestionListFragment.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

public interface MovieSimplePhraseResultQuestionListFragment_GeneratedInjector {
  void injectMovieSimplePhraseResultQuestionListFragment(
      MovieSimplePhraseResultQuestionListFragment movieSimplePhraseResultQuestionListFragment);
}
