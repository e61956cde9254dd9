/*
 * Fills BookDetailActivity's presenter and mDownloadablePresenter fields from two providers. It
 * writes the fields directly rather than through setters, so both fields must be visible within
 * this package.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class BookDetailActivity_MembersInjector implements MembersInjector<BookDetailActivity> {
  private final Provider<BookDetailPresenter> presenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private BookDetailActivity_MembersInjector(Provider<BookDetailPresenter> presenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  public static MembersInjector<BookDetailActivity> create(
      Provider<BookDetailPresenter> presenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new BookDetailActivity_MembersInjector(presenterProvider, mDownloadablePresenterProvider);
  }

  @Override
  public void injectMembers(BookDetailActivity instance) {
    // presenter is set before mDownloadablePresenter, so if presenterProvider.get() throws, the
    // second field stays unset. Values are assigned without null checks.
    injectPresenter(instance, presenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  /**
   * Static, so a single field can be set with a ready value without going through the providers.
   */
  public static void injectPresenter(BookDetailActivity instance, BookDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMDownloadablePresenter(BookDetailActivity instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }
}
