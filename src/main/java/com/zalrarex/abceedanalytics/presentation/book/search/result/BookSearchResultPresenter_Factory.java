package com.zalrarex.abceedanalytics.presentation.book.search.result;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Builds BookSearchResultPresenter straight from its constructor.
 */
public final class BookSearchResultPresenter_Factory implements b_2<BookSearchResultPresenter> {
  private final f_2<SearchBookUseCase> mSearchBookUseCaseProvider;

  private final f_2<UseCaseHandler> mUseCaseHandlerProvider;

  private BookSearchResultPresenter_Factory(
      f_2<SearchBookUseCase> mSearchBookUseCaseProvider,
      f_2<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mSearchBookUseCaseProvider = mSearchBookUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public BookSearchResultPresenter get() {
    // A new presenter on every call, with both dependencies fetched each time.
    return newInstance(mSearchBookUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static BookSearchResultPresenter_Factory create(
      f_2<SearchBookUseCase> mSearchBookUseCaseProvider,
      f_2<UseCaseHandler> mUseCaseHandlerProvider) {
    return new BookSearchResultPresenter_Factory(mSearchBookUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Passes both instances to the constructor in the same order.
   */
  public static BookSearchResultPresenter newInstance(SearchBookUseCase mSearchBookUseCase,
      UseCaseHandler mUseCaseHandler) {
    return new BookSearchResultPresenter(mSearchBookUseCase, mUseCaseHandler);
  }
}
