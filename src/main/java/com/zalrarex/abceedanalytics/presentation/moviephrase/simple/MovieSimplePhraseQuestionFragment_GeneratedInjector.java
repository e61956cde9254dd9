/*
 * Declares the single method that injects dependencies into a MovieSimplePhraseQuestionFragment.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

public interface MovieSimplePhraseQuestionFragment_GeneratedInjector {
  void injectMovieSimplePhraseQuestionFragment(MovieSimplePhraseQuestionFragment movieSimplePhraseQuestionFragment);
}
