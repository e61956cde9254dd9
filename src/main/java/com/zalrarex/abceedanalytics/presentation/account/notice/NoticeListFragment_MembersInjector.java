/*
 * Sets NoticeListFragment's presenter field. injectMembers takes a NoticePresenter from the
 * provider on every call and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class NoticeListFragment_MembersInjector implements MembersInjector<NoticeListFragment> {
  private final Provider<NoticePresenter> presenterProvider;

  private NoticeListFragment_MembersInjector(Provider<NoticePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NoticeListFragment instance) {
    // One provider lookup per injection; this class stores nothing between calls.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<NoticeListFragment> create(
      Provider<NoticePresenter> presenterProvider) {
    return new NoticeListFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static, so code already holding a presenter can set it without a provider.
   */
  public static void injectPresenter(NoticeListFragment instance, NoticePresenter presenter) {
    instance.presenter = presenter;
  }
}
