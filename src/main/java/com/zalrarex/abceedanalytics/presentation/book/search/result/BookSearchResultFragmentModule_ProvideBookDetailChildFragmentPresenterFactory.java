/*
 * Dagger factory that produces a BookSearchResultPresenter by calling
 * provideBookDetailChildFragmentPresenter on a stored BookSearchResultFragmentModule. Each get()
 * takes the search use case and the use-case handler from their providers and passes them to that
 * module method. The same module object is reused on every call.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory implements Factory<BookSearchResultPresenter> {
  private final BookSearchResultFragmentModule module;

  private final Provider<SearchBookUseCase> searchBookUsecaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(
      BookSearchResultFragmentModule module, Provider<SearchBookUseCase> searchBookUsecaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.searchBookUsecaseProvider = searchBookUsecaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public BookSearchResultPresenter get() {
    return provideBookDetailChildFragmentPresenter(module, searchBookUsecaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory create(
      BookSearchResultFragmentModule module, Provider<SearchBookUseCase> searchBookUsecaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(module, searchBookUsecaseProvider, useCaseHandlerProvider);
  }

  public static BookSearchResultPresenter provideBookDetailChildFragmentPresenter(
      BookSearchResultFragmentModule module, SearchBookUseCase searchBookUsecase,
      UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never leaves this factory. The static form also lets callers use the module
    // without providers.
    return Preconditions.checkNotNullFromProvides(module.provideBookDetailChildFragmentPresenter(searchBookUsecase, useCaseHandler));
  }
}
