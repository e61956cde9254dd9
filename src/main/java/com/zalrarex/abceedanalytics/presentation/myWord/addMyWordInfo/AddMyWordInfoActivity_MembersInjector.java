package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo;

import H7.b_2;

import S7.f_2;

public final class AddMyWordInfoActivity_MembersInjector implements b_2 {
    private final f_2 mPresenterProvider;

    private AddMyWordInfoActivity_MembersInjector(f_2 mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static b_2 create(
            f_2 mPresenterProvider) {
        return new AddMyWordInfoActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Raw entry point. Passing anything other than an AddMyWordInfoActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((AddMyWordInfoActivity) instance);
    }

    public void injectMembers(AddMyWordInfoActivity instance) {
        injectMPresenter(instance, (AddMyWordInfoPresenter) mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so mPresenter must stay visible within this package.
     * injectMembers fetches a new provider value on each injection.
     */
    public static void injectMPresenter(AddMyWordInfoActivity instance,
                                        AddMyWordInfoPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
