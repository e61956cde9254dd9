package com.zalrarex.abceedanalytics.presentation.book.search.result;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Each get() call runs the module's provider method again with freshly fetched dependencies.
 */
public final class BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory implements b_2<BookSearchResultPresenter> {
  private final BookSearchResultFragmentModule module;

  private final f_2<SearchBookUseCase> searchBookUsecaseProvider;

  private final f_2<UseCaseHandler> useCaseHandlerProvider;

  private BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(
      BookSearchResultFragmentModule module, f_2<SearchBookUseCase> searchBookUsecaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.searchBookUsecaseProvider = searchBookUsecaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public BookSearchResultPresenter get() {
    return provideBookDetailChildFragmentPresenter(module, searchBookUsecaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory create(
      BookSearchResultFragmentModule module, f_2<SearchBookUseCase> searchBookUsecaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
    return new BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(module, searchBookUsecaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static so callers that already hold the use case and handler can reach the module method
   * without the fields.
   */
  public static BookSearchResultPresenter provideBookDetailChildFragmentPresenter(
      BookSearchResultFragmentModule module, SearchBookUseCase searchBookUsecase,
      UseCaseHandler useCaseHandler) {
    return e_2.d(module.provideBookDetailChildFragmentPresenter(searchBookUsecase, useCaseHandler));
  }
}
