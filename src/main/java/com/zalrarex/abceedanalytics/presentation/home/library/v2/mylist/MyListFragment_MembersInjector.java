/*
 * Assigns the presenter field of MyListFragment from a MyListPresenter provider. An Object
 * overload casts its argument and forwards to the typed method.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MyListFragment_MembersInjector implements MembersInjector {
    private final Provider presenterProvider;

    private MyListFragment_MembersInjector(Provider<MyListPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector create(Provider<MyListPresenter> provider) {
        return new MyListFragment_MembersInjector(provider);
    }

    public void injectMembers(MyListFragment myListFragment) {
        injectPresenter(myListFragment, (MyListPresenter) this.presenterProvider.get());
    }

    public static void injectPresenter(MyListFragment myListFragment, MyListPresenter myListPresenter) {
        // Writes the field directly, so presenter must be visible in this package, and each call
        // replaces the previous value.
        myListFragment.presenter = myListPresenter;
    }

    public void injectMembers(Object obj) {
        // Throws ClassCastException if obj is not a MyListFragment.
        injectMembers((MyListFragment) obj);
    }
}
