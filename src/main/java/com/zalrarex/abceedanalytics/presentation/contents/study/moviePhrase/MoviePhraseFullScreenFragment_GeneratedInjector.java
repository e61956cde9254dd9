/*
 * Declares the one call through which a component fills a MoviePhraseFullScreenFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

public interface MoviePhraseFullScreenFragment_GeneratedInjector {
    void injectMoviePhraseFullScreenFragment(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment);
}
