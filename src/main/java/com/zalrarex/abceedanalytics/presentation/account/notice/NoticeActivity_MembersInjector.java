/*
 * Sets NoticeActivity's noticeStore field. injectMembers fetches a NoticeStore from the provider
 * on each call and passes it to the static injectNoticeStore, which assigns the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<NoticeStore> noticeStoreProvider;

  private NoticeActivity_MembersInjector(Provider<NoticeStore> noticeStoreProvider) {
    this.noticeStoreProvider = noticeStoreProvider;
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // Each injection calls get() again; whether instances are shared depends on the provider's
    // binding.
    injectNoticeStore(instance, noticeStoreProvider.get());
  }

  public static MembersInjector<NoticeActivity> create(Provider<NoticeStore> noticeStoreProvider) {
    return new NoticeActivity_MembersInjector(noticeStoreProvider);
  }

  /**
   * Static, so a caller already holding a NoticeStore can assign it without a provider.
   */
  public static void injectNoticeStore(NoticeActivity instance, NoticeStore noticeStore) {
    instance.noticeStore = noticeStore;
  }
}
