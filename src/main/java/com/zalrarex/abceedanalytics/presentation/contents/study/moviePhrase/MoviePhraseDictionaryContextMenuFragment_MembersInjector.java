/*
 * Fills the presenter field of a MoviePhraseDictionaryContextMenuFragment. create stores a
 * provider, and each injectMembers call takes one presenter from it and passes it to the static
 * injectPresenter setter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MoviePhraseDictionaryContextMenuFragment_MembersInjector implements MembersInjector {
    private final Provider presenterProvider;

    /**
     * Untyped entry point: any argument that is not the fragment type throws ClassCastException
     * here.
     */
    public void injectMembers(Object obj) {
        injectMembers((MoviePhraseDictionaryContextMenuFragment) obj);
    }

    private MoviePhraseDictionaryContextMenuFragment_MembersInjector(Provider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(Provider presenterProvider) {
        return new MoviePhraseDictionaryContextMenuFragment_MembersInjector(presenterProvider);
    }

    public void injectMembers(MoviePhraseDictionaryContextMenuFragment moviePhraseDictionaryContextMenuFragment) {
        injectPresenter(moviePhraseDictionaryContextMenuFragment, (MoviePhraseDictionaryContextMenuPresenter) this.presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter cannot be private in the fragment. The static form
     * lets a caller inject a presenter without a provider.
     */
    public static void injectPresenter(MoviePhraseDictionaryContextMenuFragment moviePhraseDictionaryContextMenuFragment, MoviePhraseDictionaryContextMenuPresenter moviePhraseDictionaryContextMenuPresenter) {
        moviePhraseDictionaryContextMenuFragment.presenter = moviePhraseDictionaryContextMenuPresenter;
    }
}
