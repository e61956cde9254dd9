package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

/**
 * Writes straight into the activity's presenter fields, so those fields must stay visible to this
 * package.
 */
public final class MyWordBookDetailActivity_MembersInjector implements b_2<MyWordBookDetailActivity> {
  private final f_2<MyWordBookDetailPresenter> mPresenterProvider;

  private final f_2<DownloadablePresenter> mDownloadablePresenterProvider;

  private MyWordBookDetailActivity_MembersInjector(
      f_2<MyWordBookDetailPresenter> mPresenterProvider,
      f_2<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  /**
   * Each call takes fresh values from both providers, setting mPresenter before
   * mDownloadablePresenter.
   */
  @Override
  public void injectMembers(MyWordBookDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  public static b_2<MyWordBookDetailActivity> create(
      f_2<MyWordBookDetailPresenter> mPresenterProvider,
      f_2<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new MyWordBookDetailActivity_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  /**
   * Static setters let a caller assign one field with an instance it already has.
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
