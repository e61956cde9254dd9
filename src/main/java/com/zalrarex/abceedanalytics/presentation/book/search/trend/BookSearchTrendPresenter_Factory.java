/*
 * Creates BookSearchTrendPresenter objects through their constructor, taking a
 * GetBookSearchTrendUseCase and a UseCaseHandler from two raw providers fixed at create. get
 * fetches both values on every call and passes them to newInstance, so each call returns a new
 * presenter.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.trend;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class BookSearchTrendPresenter_Factory implements Factory {
  private final Provider mBookTrendUsecaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private BookSearchTrendPresenter_Factory(
      Provider mBookTrendUsecaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.mBookTrendUsecaseProvider = mBookTrendUsecaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public BookSearchTrendPresenter get() {
    return newInstance((GetBookSearchTrendUseCase) mBookTrendUsecaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static BookSearchTrendPresenter_Factory create(
      Provider mBookTrendUsecaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new BookSearchTrendPresenter_Factory(mBookTrendUsecaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Calls the constructor directly and adds no null check of its own on the arguments.
   */
  public static BookSearchTrendPresenter newInstance(GetBookSearchTrendUseCase mBookTrendUsecase,
      UseCaseHandler mUseCaseHandler) {
    return new BookSearchTrendPresenter(mBookTrendUsecase, mUseCaseHandler);
  }
}
