package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import H7.b_2;

import S7.f_2;

/**
 * Sets only the presenter on MoviePhraseListFragment. The field must stay visible in this package.
 */
public final class MoviePhraseListFragment_MembersInjector implements b_2 {
    private final f_2 presenterProvider;

    public void injectMembers(Object obj) {
        injectMembers((MoviePhraseListFragment) obj);
    }

    private MoviePhraseListFragment_MembersInjector(f_2 presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static b_2 create(f_2 presenterProvider) {
        return new MoviePhraseListFragment_MembersInjector(presenterProvider);
    }

    public void injectMembers(MoviePhraseListFragment moviePhraseListFragment) {
        // A fresh get() runs for each fragment injected.
        injectPresenter(moviePhraseListFragment, (MoviePhraseListPresenter) this.presenterProvider.get());
    }

    public static void injectPresenter(MoviePhraseListFragment moviePhraseListFragment, MoviePhraseListPresenter moviePhraseListPresenter) {
        moviePhraseListFragment.presenter = moviePhraseListPresenter;
    }
}
