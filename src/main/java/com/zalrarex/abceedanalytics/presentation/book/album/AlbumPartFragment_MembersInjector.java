/*
 * Injects an AlbumPartFragment's presenter and download presenter from two Dagger providers.
 * injectMembers pulls one value from each provider, presenter first, and writes it straight into
 * the fragment's field through a static setter. For that reason both fields must be reachable from
 * this package.
 */
package com.zalrarex.abceedanalytics.presentation.book.album;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class AlbumPartFragment_MembersInjector implements MembersInjector<AlbumPartFragment> {
  private final Provider<AlbumPartFragmentPresenter> mPresenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private AlbumPartFragment_MembersInjector(
      Provider<AlbumPartFragmentPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  public static MembersInjector<AlbumPartFragment> create(
      Provider<AlbumPartFragmentPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new AlbumPartFragment_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  @Override
  public void injectMembers(AlbumPartFragment instance) {
    // Providers are read here, once per fragment instance, not when the injector is created.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  /**
   * This is a plain assignment with no null check. The setter can also be called alone to replace
   * just this field.
   */
  public static void injectMDownloadablePresenter(AlbumPartFragment instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }

  public static void injectMPresenter(AlbumPartFragment instance,
      AlbumPartFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
