/*
 * Creates a BookSearchResultPresenter by calling its constructor with a SearchBookUseCase and a
 * UseCaseHandler. create keeps the two providers unresolved. Each get() queries the search use
 * case first and then the handler, and passes both to newInstance, which can also be called
 * directly with ready-made objects.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class BookSearchResultPresenter_Factory implements Factory<BookSearchResultPresenter> {
  private final Provider<SearchBookUseCase> mSearchBookUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private BookSearchResultPresenter_Factory(
      Provider<SearchBookUseCase> mSearchBookUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mSearchBookUseCaseProvider = mSearchBookUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public BookSearchResultPresenter get() {
    return newInstance(mSearchBookUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static BookSearchResultPresenter_Factory create(
      Provider<SearchBookUseCase> mSearchBookUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new BookSearchResultPresenter_Factory(mSearchBookUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static BookSearchResultPresenter newInstance(SearchBookUseCase mSearchBookUseCase,
      UseCaseHandler mUseCaseHandler) {
    // The argument order must match the presenter constructor. The factory adds no checks, so a
    // null from either provider is passed through unchanged.
    return new BookSearchResultPresenter(mSearchBookUseCase, mUseCaseHandler);
  }
}
