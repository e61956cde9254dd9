/*
 * Builds a NoticeUseCase by pulling a FluxDispatcher, a NoticeRepository and a NoticeStore from
 * three providers and passing them to UseCaseModule.provideNoticeGetNoticeListUseCase. The factory
 * stores only the module and the providers. Each get therefore resolves all three dependencies
 * again and calls the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.NoticeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase;

public final class UseCaseModule_ProvideNoticeGetNoticeListUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider dispatcherProvider;

  private final Provider noticeRepProvider;

  private final Provider noticeStoreProvider;

  private UseCaseModule_ProvideNoticeGetNoticeListUseCaseFactory(UseCaseModule module,
      Provider dispatcherProvider, Provider noticeRepProvider,
      Provider noticeStoreProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.noticeRepProvider = noticeRepProvider;
    this.noticeStoreProvider = noticeStoreProvider;
  }

  @Override
  public NoticeUseCase get() {
    // The three providers are read in the order dispatcher, repository, store, and each result is
    // cast. A provider of the wrong type fails with ClassCastException before the module is
    // called.
    return provideNoticeGetNoticeListUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (NoticeRepository) noticeRepProvider.get(), (NoticeStore) noticeStoreProvider.get());
  }

  public static UseCaseModule_ProvideNoticeGetNoticeListUseCaseFactory create(UseCaseModule module,
      Provider dispatcherProvider, Provider noticeRepProvider,
      Provider noticeStoreProvider) {
    return new UseCaseModule_ProvideNoticeGetNoticeListUseCaseFactory(module, dispatcherProvider, noticeRepProvider, noticeStoreProvider);
  }

  public static NoticeUseCase provideNoticeGetNoticeListUseCase(UseCaseModule module,
      FluxDispatcher dispatcher, NoticeRepository noticeRepository, NoticeStore store) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the caller.
    return (NoticeUseCase) Preconditions.checkNotNullFromProvides(module.provideNoticeGetNoticeListUseCase(dispatcher, noticeRepository, store));
  }
}
