/*
 * Fills a StudyContentsBaseActivity's mPresenter and mDownloadablePresenter fields from two
 * Providers. injectMembers gets a fresh value from each Provider on every call and assigns the
 * presenter before the downloadable presenter. The static inject methods let a caller set either
 * field from a value it already holds.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class StudyContentsBaseActivity_MembersInjector
    implements MembersInjector<StudyContentsBaseActivity> {
  private final Provider<StudyContentsBasePresenter> mPresenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private StudyContentsBaseActivity_MembersInjector(
      Provider<StudyContentsBasePresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  public static MembersInjector<StudyContentsBaseActivity> create(
      Provider<StudyContentsBasePresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new StudyContentsBaseActivity_MembersInjector(
        mPresenterProvider, mDownloadablePresenterProvider);
  }

  @Override
  public void injectMembers(StudyContentsBaseActivity instance) {
    // If mPresenterProvider throws, neither field is changed, because the second Provider is never
    // reached.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  public static void injectMPresenter(
      StudyContentsBaseActivity instance, StudyContentsBasePresenter mPresenter) {
    // The field is written directly, so it must be visible from this package and cannot be
    // private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMDownloadablePresenter(
      StudyContentsBaseActivity instance, DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }
}
