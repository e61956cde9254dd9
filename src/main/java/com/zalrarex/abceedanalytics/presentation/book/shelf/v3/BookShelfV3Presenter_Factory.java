/*
 * Creates BookShelfV3Presenter objects directly from their constructor, using a
 * GetAllBookV3UseCase and a UseCaseHandler from two raw providers set at create. Every get call
 * fetches both values again and returns a new presenter built by newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllBookV3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class BookShelfV3Presenter_Factory implements Factory {
  private final Provider mBookUsecaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private BookShelfV3Presenter_Factory(Provider mBookUsecaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.mBookUsecaseProvider = mBookUsecaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public BookShelfV3Presenter get() {
    return newInstance((GetAllBookV3UseCase) mBookUsecaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static BookShelfV3Presenter_Factory create(
      Provider mBookUsecaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new BookShelfV3Presenter_Factory(mBookUsecaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Passes both arguments to the constructor as given, with no null check here.
   */
  public static BookShelfV3Presenter newInstance(GetAllBookV3UseCase mBookUsecase,
      UseCaseHandler mUseCaseHandler) {
    return new BookShelfV3Presenter(mBookUsecase, mUseCaseHandler);
  }
}
