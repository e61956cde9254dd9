/*
 * Creates NoticePresenter instances by calling its constructor with a FluxDispatcher. get()
 * resolves the dispatcher from the provider each time, and the static newInstance builds a
 * presenter from a dispatcher the caller already holds.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<FluxDispatcher> noticeDispatcherProvider;

  private NoticePresenter_Factory(Provider<FluxDispatcher> noticeDispatcherProvider) {
    this.noticeDispatcherProvider = noticeDispatcherProvider;
  }

  @Override
  public NoticePresenter get() {
    // No caching: every get() yields a new presenter.
    return newInstance(noticeDispatcherProvider.get());
  }

  public static NoticePresenter_Factory create(Provider<FluxDispatcher> noticeDispatcherProvider) {
    return new NoticePresenter_Factory(noticeDispatcherProvider);
  }

  public static NoticePresenter newInstance(FluxDispatcher noticeDispatcher) {
    return new NoticePresenter(noticeDispatcher);
  }
}
