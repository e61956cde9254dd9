/*
 * Fills a MyWordDetailActivity's mPresenter field from a presenter Provider. injectMembers asks
 * the Provider for one presenter on each call and writes it through injectMPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MyWordDetailActivity_MembersInjector implements MembersInjector {
    private final Provider mPresenterProvider;

    private MyWordDetailActivity_MembersInjector(Provider mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector create(
            Provider mPresenterProvider) {
        return new MyWordDetailActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Entry point for the raw interface; anything other than a MyWordDetailActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((MyWordDetailActivity) instance);
    }

    public void injectMembers(MyWordDetailActivity instance) {
        injectMPresenter(instance, (MyWordDetailPresenter) mPresenterProvider.get());
    }

    public static void injectMPresenter(MyWordDetailActivity instance,
                                        MyWordDetailPresenter mPresenter) {
        // Plain assignment that overwrites any presenter already set, so calling injectMembers
        // twice installs a second presenter.
        instance.mPresenter = mPresenter;
    }
}
