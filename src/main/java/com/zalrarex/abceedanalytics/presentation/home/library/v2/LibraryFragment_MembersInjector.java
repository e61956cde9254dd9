/*
 * Sets the presenter field of LibraryFragment from a LibraryPresenter provider. The Object
 * overload casts its argument and forwards to the typed method.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class LibraryFragment_MembersInjector implements MembersInjector {
    private final Provider presenterProvider;

    private LibraryFragment_MembersInjector(Provider<LibraryPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector create(Provider<LibraryPresenter> provider) {
        return new LibraryFragment_MembersInjector(provider);
    }

    public void injectMembers(LibraryFragment libraryFragment) {
        // Each call takes a fresh value from the provider, so a second injection overwrites
        // presenter with whatever the provider returns then.
        injectPresenter(libraryFragment, (LibraryPresenter) this.presenterProvider.get());
    }

    public static void injectPresenter(LibraryFragment libraryFragment, LibraryPresenter libraryPresenter) {
        libraryFragment.presenter = libraryPresenter;
    }

    public void injectMembers(Object obj) {
        // An argument that is not a LibraryFragment throws ClassCastException here.
        injectMembers((LibraryFragment) obj);
    }
}
