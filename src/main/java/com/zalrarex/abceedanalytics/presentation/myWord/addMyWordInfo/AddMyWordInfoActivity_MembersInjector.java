/*
 * Fills the mPresenter field of an AddMyWordInfoActivity from a presenter Provider. injectMembers
 * asks the Provider for one presenter on each call and hands it to the static injectMPresenter,
 * which writes the field.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AddMyWordInfoActivity_MembersInjector implements MembersInjector {
    private final Provider mPresenterProvider;

    private AddMyWordInfoActivity_MembersInjector(Provider mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector create(
            Provider mPresenterProvider) {
        return new AddMyWordInfoActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Entry point for the raw MembersInjector interface; any argument that is not an
     * AddMyWordInfoActivity throws ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((AddMyWordInfoActivity) instance);
    }

    public void injectMembers(AddMyWordInfoActivity instance) {
        injectMPresenter(instance, (AddMyWordInfoPresenter) mPresenterProvider.get());
    }

    public static void injectMPresenter(AddMyWordInfoActivity instance,
                                        AddMyWordInfoPresenter mPresenter) {
        // Plain field write, so a second injection replaces the presenter that was set before.
        instance.mPresenter = mPresenter;
    }
}
