package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

/**
 * Sets two fields by direct assignment, so both must stay visible within this package.
 */
public final class MarkSheetChoiceFragment_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private final f_2 mDownloadablePresenterProvider;

  private MarkSheetChoiceFragment_MembersInjector(
      f_2 mPresenterProvider,
      f_2 mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider,
      f_2 mDownloadablePresenterProvider) {
    return new MarkSheetChoiceFragment_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((MarkSheetChoiceFragment) instance);
  }

  public void injectMembers(MarkSheetChoiceFragment instance) {
    // mPresenter is set before mDownloadablePresenter. Each call fetches new values from the
    // providers, so injecting twice replaces both fields.
    injectMPresenter(instance, (MarkSheetChoiceFragmentPresenter) mPresenterProvider.get());
    injectMDownloadablePresenter(instance, (DownloadablePresenter) mDownloadablePresenterProvider.get());
  }

  public static void injectMPresenter(MarkSheetChoiceFragment instance,
      MarkSheetChoiceFragmentPresenter mPresenter) {
    // Package-visible field written without going through any setter.
    instance.mPresenter = mPresenter;
  }

  public static void injectMDownloadablePresenter(MarkSheetChoiceFragment instance,
      DownloadablePresenter mDownloadablePresenter) {
    // Same direct-assignment rule as mPresenter.
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }
}
