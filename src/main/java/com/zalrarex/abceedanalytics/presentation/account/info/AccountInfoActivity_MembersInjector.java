package com.zalrarex.abceedanalytics.presentation.account.info;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;

/**
 * Sets the activity's noticeStore field by direct assignment, so that field must stay visible
 * within this package.
 */
public final class AccountInfoActivity_MembersInjector implements b_2<AccountInfoActivity> {
  private final f_2<NoticeStore> noticeStoreProvider;

  private AccountInfoActivity_MembersInjector(f_2<NoticeStore> noticeStoreProvider) {
    this.noticeStoreProvider = noticeStoreProvider;
  }

  public static b_2<AccountInfoActivity> create(
      f_2<NoticeStore> noticeStoreProvider) {
    return new AccountInfoActivity_MembersInjector(noticeStoreProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    // The provider is asked again on every injectMembers call. Each activity gets whatever it
    // returns at that moment.
    injectNoticeStore(instance, noticeStoreProvider.get());
  }

  public static void injectNoticeStore(AccountInfoActivity instance, NoticeStore noticeStore) {
    instance.noticeStore = noticeStore;
  }
}
