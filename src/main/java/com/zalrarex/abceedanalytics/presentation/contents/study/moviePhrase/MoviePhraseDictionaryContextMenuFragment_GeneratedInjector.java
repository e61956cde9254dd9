/*
 * Declares the one call through which a component fills a
 * MoviePhraseDictionaryContextMenuFragment's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

public interface MoviePhraseDictionaryContextMenuFragment_GeneratedInjector {
    void injectMoviePhraseDictionaryContextMenuFragment(MoviePhraseDictionaryContextMenuFragment moviePhraseDictionaryContextMenuFragment);
}
