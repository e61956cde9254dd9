/*
 * Single call that a component uses to inject a MovieDetailFragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie;

public interface MovieDetailFragment_GeneratedInjector {
    void injectMovieDetailFragment(MovieDetailFragment movieDetailFragment);
}
