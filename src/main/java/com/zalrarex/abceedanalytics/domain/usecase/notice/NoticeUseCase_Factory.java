/*
 * Builds NoticeUseCase objects from a FluxDispatcher, a NoticeRepository and a NoticeStore, each
 * taken from its own provider. The factory itself is made only through create. get hands the three
 * values to newInstance in dispatcher, repository, store order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.notice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.NoticeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class NoticeUseCase_Factory implements Factory<NoticeUseCase> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<NoticeRepository> noticeRepProvider;

  /**
   * The store arrives through a provider like the other dependencies. Whether callers share one
   * store depends on what this provider returns, not on this factory.
   */
  private final Provider<NoticeStore> noticeStoreProvider;

  @Override
  public NoticeUseCase get() {
    // Java evaluates the arguments left to right, so the dispatcher provider is queried first and
    // the store provider last on every call.
    return newInstance(dispatcherProvider.get(), noticeRepProvider.get(), noticeStoreProvider.get());
  }

  private NoticeUseCase_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<NoticeRepository> noticeRepProvider, Provider<NoticeStore> noticeStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.noticeRepProvider = noticeRepProvider;
    this.noticeStoreProvider = noticeStoreProvider;
  }

  public static NoticeUseCase_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<NoticeRepository> noticeRepProvider, Provider<NoticeStore> noticeStoreProvider) {
    return new NoticeUseCase_Factory(dispatcherProvider, noticeRepProvider, noticeStoreProvider);
  }

  public static NoticeUseCase newInstance(FluxDispatcher dispatcher, NoticeRepository noticeRep,
      NoticeStore noticeStore) {
    return new NoticeUseCase(dispatcher, noticeRep, noticeStore);
  }
}
