/*
 * Declares the single entry point that fills the simple movie study fragment's injected members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

public interface SimpleMovieStudyFragment_GeneratedInjector {
  void injectSimpleMovieStudyFragment(SimpleMovieStudyFragment simpleMovieStudyFragment);
}
