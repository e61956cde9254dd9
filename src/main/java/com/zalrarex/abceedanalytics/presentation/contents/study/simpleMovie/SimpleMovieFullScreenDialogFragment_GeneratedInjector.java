/*
 * Declares the call that injects a SimpleMovieFullScreenDialogFragment's fields from the component
 * it runs on.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

public interface SimpleMovieFullScreenDialogFragment_GeneratedInjector {
    void injectSimpleMovieFullScreenDialogFragment(SimpleMovieFullScreenDialogFragment simpleMovieFullScreenDialogFragment);
}
