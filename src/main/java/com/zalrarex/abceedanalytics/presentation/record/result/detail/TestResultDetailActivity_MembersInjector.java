/*
 * Sets the two presenter fields of a TestResultDetailActivity from providers. injectMembers pulls
 * one TestResultDetailPresenter and one DownloadablePresenter and writes them straight into
 * mPresenter and mDownloadablePresenter, so both fields must stay reachable from this package. The
 * two static setters let a caller assign either field alone from a value it already holds.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestResultDetailActivity_MembersInjector implements MembersInjector<TestResultDetailActivity> {
  private final Provider<TestResultDetailPresenter> mPresenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private TestResultDetailActivity_MembersInjector(
      Provider<TestResultDetailPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  public static MembersInjector<TestResultDetailActivity> create(
      Provider<TestResultDetailPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new TestResultDetailActivity_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  @Override
  public void injectMembers(TestResultDetailActivity instance) {
    // Providers are asked at injection time, not when the injector is created, and the main
    // presenter is assigned before the downloadable one.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  public static void injectMPresenter(TestResultDetailActivity instance,
      TestResultDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMDownloadablePresenter(TestResultDetailActivity instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }
}
