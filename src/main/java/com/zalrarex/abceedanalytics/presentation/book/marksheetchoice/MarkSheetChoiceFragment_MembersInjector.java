/*
 * Sets the two presenter fields of a MarkSheetChoiceFragment. The Object overload casts and
 * forwards to the typed overload. That overload takes one value from each provider per call and
 * assigns it through a static helper that can also be used alone.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class MarkSheetChoiceFragment_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private final Provider mDownloadablePresenterProvider;

  private MarkSheetChoiceFragment_MembersInjector(
      Provider mPresenterProvider,
      Provider mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider,
      Provider mDownloadablePresenterProvider) {
    return new MarkSheetChoiceFragment_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  public void injectMembers(Object instance) {
    // An object of any other type fails here with ClassCastException before either field is set.
    injectMembers((MarkSheetChoiceFragment) instance);
  }

  public void injectMembers(MarkSheetChoiceFragment instance) {
    injectMPresenter(instance, (MarkSheetChoiceFragmentPresenter) mPresenterProvider.get());
    // Runs after mPresenter is set. If the first provider throws, mDownloadablePresenter stays
    // unset.
    injectMDownloadablePresenter(instance, (DownloadablePresenter) mDownloadablePresenterProvider.get());
  }

  public static void injectMPresenter(MarkSheetChoiceFragment instance,
      MarkSheetChoiceFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMDownloadablePresenter(MarkSheetChoiceFragment instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }
}
