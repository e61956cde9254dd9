/*
 * Sets HomeActivity's injected fields. injectMembers resolves the home presenter, the downloadable
 * presenter and the notice store from their providers, then writes each through a static helper
 * that assigns the field directly. The static helpers also let code that already holds the values
 * set the fields without providers. Because this class writes the fields itself, they must be
 * visible within the package rather than private.
 */
package com.zalrarex.abceedanalytics.presentation.home;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class HomeActivity_MembersInjector implements MembersInjector {
  private final Provider homePresenterProvider;

  private final Provider mDownloadablePresenterProvider;

  private final Provider noticeStoreProvider;

  private HomeActivity_MembersInjector(Provider homePresenterProvider,
      Provider mDownloadablePresenterProvider,
      Provider noticeStoreProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
    this.noticeStoreProvider = noticeStoreProvider;
  }

  /**
   * Returns the raw MembersInjector type; the providers are taken in presenter, downloadable
   * presenter, notice store order.
   */
  public static MembersInjector create(Provider homePresenterProvider,
      Provider mDownloadablePresenterProvider,
      Provider noticeStoreProvider) {
    return new HomeActivity_MembersInjector(homePresenterProvider, mDownloadablePresenterProvider, noticeStoreProvider);
  }

  /**
   * Raw entry point; an argument that is not a HomeActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((HomeActivity) instance);
  }

  public void injectMembers(HomeActivity instance) {
    // Fields are set in this order, and each provider is queried once per injectMembers call.
    injectHomePresenter(instance, (HomePresenter) homePresenterProvider.get());
    injectMDownloadablePresenter(instance, (DownloadablePresenter) mDownloadablePresenterProvider.get());
    injectNoticeStore(instance, (NoticeStore) noticeStoreProvider.get());
  }

  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectMDownloadablePresenter(HomeActivity instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }

  public static void injectNoticeStore(HomeActivity instance, NoticeStore noticeStore) {
    instance.noticeStore = noticeStore;
  }
}
