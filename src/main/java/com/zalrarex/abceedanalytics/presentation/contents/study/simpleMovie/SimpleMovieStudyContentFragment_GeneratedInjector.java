/*
 * Declares the single call that fills a SimpleMovieStudyContentFragment's injected fields from a
 * component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

public interface SimpleMovieStudyContentFragment_GeneratedInjector {
    void injectSimpleMovieStudyContentFragment(SimpleMovieStudyContentFragment simpleMovieStudyContentFragment);
}
