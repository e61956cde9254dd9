/*
 * Supplies VerticalGraphTopPresenter objects by delegating to VerticalGraphTopActivityModule's
 * provide method rather than calling the presenter constructor. The factory keeps the module plus
 * one Provider per dependency. Each get() asks every provider for a value and passes them in
 * parameter order to the static provideVerticalGraphTopPresenter, which calls the module and
 * rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class VerticalGraphTopActivityModule_ProvideVerticalGraphTopPresenterFactory implements Factory<VerticalGraphTopPresenter> {
  /**
   * Module instance whose provideVerticalGraphTopPresenter decides how the presenter is built; it
   * is kept so get() can call it each time.
   */
  private final VerticalGraphTopActivityModule module;

  private final Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private VerticalGraphTopActivityModule_ProvideVerticalGraphTopPresenterFactory(
      VerticalGraphTopActivityModule module,
      Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.mSyncGetDailyAcquireUseCaseProvider = mSyncGetDailyAcquireUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public VerticalGraphTopPresenter get() {
    return provideVerticalGraphTopPresenter(module, mSyncGetDailyAcquireUseCaseProvider.get(), bookUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Only way to build the factory, since the constructor is private; the arguments are stored as
   * given, without checks.
   */
  public static VerticalGraphTopActivityModule_ProvideVerticalGraphTopPresenterFactory create(
      VerticalGraphTopActivityModule module,
      Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new VerticalGraphTopActivityModule_ProvideVerticalGraphTopPresenterFactory(module, mSyncGetDailyAcquireUseCaseProvider, bookUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static form, callable without a factory instance. The module's result passes through Preconditions.d and
   * is cast to VerticalGraphTopPresenter.
   */
  public static VerticalGraphTopPresenter provideVerticalGraphTopPresenter(
      VerticalGraphTopActivityModule instance, SyncGetDailyAcquireUseCase syncGetDailyAcquireUseCase,
      BookUseCase bookUseCase, UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws if the module returns null, so a null presenter fails here
    // instead of reaching the activity.
    return (VerticalGraphTopPresenter) Preconditions.checkNotNullFromProvides(instance.provideVerticalGraphTopPresenter(syncGetDailyAcquireUseCase, bookUseCase, useCaseHandler));
  }
}
