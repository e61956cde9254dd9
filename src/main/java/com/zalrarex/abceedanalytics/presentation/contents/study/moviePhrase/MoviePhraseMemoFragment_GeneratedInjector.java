/*
 * Declares one method that takes a MoviePhraseMemoFragment to have its fields injected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

public interface MoviePhraseMemoFragment_GeneratedInjector {
  void injectMoviePhraseMemoFragment(MoviePhraseMemoFragment moviePhraseMemoFragment);
}
