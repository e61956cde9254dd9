package com.zalrarex.abceedanalytics.presentation.book.search.trend;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Creates BookSearchTrendPresenter through its constructor. The module factory goes through
 * BookSearchTrendFragmentModule instead.
 */
public final class BookSearchTrendPresenter_Factory implements b_2 {
  private final f_2 mBookTrendUsecaseProvider;

  private final f_2 mUseCaseHandlerProvider;

  private BookSearchTrendPresenter_Factory(
      f_2 mBookTrendUsecaseProvider,
      f_2 mUseCaseHandlerProvider) {
    this.mBookTrendUsecaseProvider = mBookTrendUsecaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public BookSearchTrendPresenter get() {
    // Each get() asks both providers again, so whether instances are shared depends on those
    // providers.
    return newInstance((GetBookSearchTrendUseCase) mBookTrendUsecaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static BookSearchTrendPresenter_Factory create(
      f_2 mBookTrendUsecaseProvider,
      f_2 mUseCaseHandlerProvider) {
    return new BookSearchTrendPresenter_Factory(mBookTrendUsecaseProvider, mUseCaseHandlerProvider);
  }

  public static BookSearchTrendPresenter newInstance(GetBookSearchTrendUseCase mBookTrendUsecase,
      UseCaseHandler mUseCaseHandler) {
    return new BookSearchTrendPresenter(mBookTrendUsecase, mUseCaseHandler);
  }
}
