/*
 * Fills TestResultActivity's mPresenter and mDownloadablePresenter fields from two providers.
 * injectMembers takes one value from each provider and assigns it through the static helpers.
 * Those helpers can also be called directly with ready instances.
 */
package com.zalrarex.abceedanalytics.presentation.record.result;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class TestResultActivity_MembersInjector implements MembersInjector {
    private final Provider mPresenterProvider;

    private final Provider mDownloadablePresenterProvider;

    private TestResultActivity_MembersInjector(Provider mPresenterProvider, Provider mDownloadablePresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
    }

    /**
     * The first provider must yield a TestResultPresenter and the second a DownloadablePresenter.
     * Both have type Provider, so a swap still compiles.
     */
    public static MembersInjector create(Provider mPresenterProvider, Provider mDownloadablePresenterProvider) {
        return new TestResultActivity_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
    }

    /**
     * Raw overload; passing anything other than a TestResultActivity throws a ClassCastException
     * here.
     */
    public void injectMembers(Object instance) {
        injectMembers((TestResultActivity) instance);
    }

    public void injectMembers(TestResultActivity instance) {
        // Every call fetches new values from both providers, and the presenter is assigned before
        // the downloadable presenter.
        injectMPresenter(instance, (TestResultPresenter) this.mPresenterProvider.get());
        injectMDownloadablePresenter(instance, (DownloadablePresenter) this.mDownloadablePresenterProvider.get());
    }

    public static void injectMPresenter(TestResultActivity instance, TestResultPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMDownloadablePresenter(TestResultActivity instance, DownloadablePresenter mDownloadablePresenter) {
        instance.mDownloadablePresenter = mDownloadablePresenter;
    }
}
