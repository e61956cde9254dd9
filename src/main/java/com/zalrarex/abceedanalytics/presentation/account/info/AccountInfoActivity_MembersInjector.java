/*
 * Fills the noticeStore field of AccountInfoActivity. create wraps a NoticeStore provider, and
 * each injectMembers call takes one instance from that provider and hands it to the static
 * injectNoticeStore, which writes the field. The static method can also be called on its own with
 * any NoticeStore.
 */
package com.zalrarex.abceedanalytics.presentation.account.info;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;

public final class AccountInfoActivity_MembersInjector implements MembersInjector<AccountInfoActivity> {
  private final Provider<NoticeStore> noticeStoreProvider;

  private AccountInfoActivity_MembersInjector(Provider<NoticeStore> noticeStoreProvider) {
    this.noticeStoreProvider = noticeStoreProvider;
  }

  public static MembersInjector<AccountInfoActivity> create(
      Provider<NoticeStore> noticeStoreProvider) {
    return new AccountInfoActivity_MembersInjector(noticeStoreProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    // Calls get() on every injection, so whether activities share one NoticeStore depends on how
    // the provider is bound.
    injectNoticeStore(instance, noticeStoreProvider.get());
  }

  public static void injectNoticeStore(AccountInfoActivity instance, NoticeStore noticeStore) {
    // Plain field write, so noticeStore cannot be private; a null argument is stored as is.
    instance.noticeStore = noticeStore;
  }
}
