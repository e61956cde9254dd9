/*
 * Declares the one call a component uses to inject a MoviePhraseListFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

public interface MoviePhraseListFragment_GeneratedInjector {
    void injectMoviePhraseListFragment(MoviePhraseListFragment moviePhraseListFragment);
}
