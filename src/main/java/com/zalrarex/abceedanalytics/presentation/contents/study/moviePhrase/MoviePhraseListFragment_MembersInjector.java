/*
 * Fills the presenter field of a MoviePhraseListFragment with a MoviePhraseListPresenter taken
 * from the provider passed to create, once per injectMembers call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MoviePhraseListFragment_MembersInjector implements MembersInjector {
    private final Provider presenterProvider;

    /**
     * Untyped entry point: an argument that is not a MoviePhraseListFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((MoviePhraseListFragment) obj);
    }

    private MoviePhraseListFragment_MembersInjector(Provider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(Provider presenterProvider) {
        return new MoviePhraseListFragment_MembersInjector(presenterProvider);
    }

    public void injectMembers(MoviePhraseListFragment moviePhraseListFragment) {
        injectPresenter(moviePhraseListFragment, (MoviePhraseListPresenter) this.presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must be visible in this package. This setter is
     * usable without a provider.
     */
    public static void injectPresenter(MoviePhraseListFragment moviePhraseListFragment, MoviePhraseListPresenter moviePhraseListPresenter) {
        moviePhraseListFragment.presenter = moviePhraseListPresenter;
    }
}
