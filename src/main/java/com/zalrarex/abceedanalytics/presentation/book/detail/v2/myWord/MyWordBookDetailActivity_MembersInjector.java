/*
 * Sets the two presenter fields of a MyWordBookDetailActivity from their providers. injectMembers
 * fetches the MyWordBookDetailPresenter first and the DownloadablePresenter second, and assigns
 * each straight to the activity's field.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class MyWordBookDetailActivity_MembersInjector implements MembersInjector<MyWordBookDetailActivity> {
  private final Provider<MyWordBookDetailPresenter> mPresenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private MyWordBookDetailActivity_MembersInjector(
      Provider<MyWordBookDetailPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  /**
   * Values go directly into the fields, so both must stay non-private and visible from this
   * package. Each call asks the providers again and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(MyWordBookDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  public static MembersInjector<MyWordBookDetailActivity> create(
      Provider<MyWordBookDetailPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new MyWordBookDetailActivity_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  /**
   * Static so that a caller can set one field with an already resolved value, without an injector
   * instance.
   */
  public static void injectMDownloadablePresenter(MyWordBookDetailActivity instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }

  public static void injectMPresenter(MyWordBookDetailActivity instance,
      MyWordBookDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
