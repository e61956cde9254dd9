/*
 * Builds VerticalGraphTopPresenter by calling its constructor directly, unlike the module-based
 * factory in this package, which goes through VerticalGraphTopActivityModule. It holds one
 * Provider per constructor argument. get() asks each provider for a value and passes them to
 * newInstance in constructor order: the daily acquire use case, the book use case, then the
 * use-case handler.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class VerticalGraphTopPresenter_Factory implements Factory<VerticalGraphTopPresenter> {
  private final Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private VerticalGraphTopPresenter_Factory(
      Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.mSyncGetDailyAcquireUseCaseProvider = mSyncGetDailyAcquireUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public VerticalGraphTopPresenter get() {
    // Each get() builds a presenter with new, so two calls give two distinct objects even when the
    // providers return the same use cases.
    return newInstance(mSyncGetDailyAcquireUseCaseProvider.get(), bookUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static VerticalGraphTopPresenter_Factory create(
      Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new VerticalGraphTopPresenter_Factory(mSyncGetDailyAcquireUseCaseProvider, bookUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static, so callers already holding the three values can build a presenter without any
   * providers.
   */
  public static VerticalGraphTopPresenter newInstance(
      SyncGetDailyAcquireUseCase mSyncGetDailyAcquireUseCase, BookUseCase bookUseCase,
      UseCaseHandler useCaseHandler) {
    return new VerticalGraphTopPresenter(mSyncGetDailyAcquireUseCase, bookUseCase, useCaseHandler);
  }
}
