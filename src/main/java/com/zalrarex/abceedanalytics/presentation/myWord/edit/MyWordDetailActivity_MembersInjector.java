package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import H7.b_2;

import S7.f_2;

public final class MyWordDetailActivity_MembersInjector implements b_2 {
    private final f_2 mPresenterProvider;

    private MyWordDetailActivity_MembersInjector(f_2 mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static b_2 create(
            f_2 mPresenterProvider) {
        return new MyWordDetailActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Raw entry point. Any object other than a MyWordDetailActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((MyWordDetailActivity) instance);
    }

    public void injectMembers(MyWordDetailActivity instance) {
        injectMPresenter(instance, (MyWordDetailPresenter) mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so mPresenter must not be private. injectMembers asks the
     * provider for a new value each time.
     */
    public static void injectMPresenter(MyWordDetailActivity instance,
                                        MyWordDetailPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
