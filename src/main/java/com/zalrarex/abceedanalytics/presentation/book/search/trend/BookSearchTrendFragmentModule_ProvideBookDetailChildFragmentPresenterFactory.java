package com.zalrarex.abceedanalytics.presentation.book.search.trend;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Builds a BookSearchTrendPresenter through the module's provideBookDetailChildFragmentPresenter.
 * Both use-case dependencies are fetched from their providers again on every get().
 */
public final class BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory implements b_2 {
  private final BookSearchTrendFragmentModule module;

  private final f_2 bookTrendUsecaseProvider;

  private final f_2 useCaseHandlerProvider;

  private BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(
      BookSearchTrendFragmentModule module,
      f_2 bookTrendUsecaseProvider,
      f_2 useCaseHandlerProvider) {
    this.module = module;
    this.bookTrendUsecaseProvider = bookTrendUsecaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public BookSearchTrendPresenter get() {
    // The provider results are cast without checks, so a provider returning the wrong type fails
    // here with ClassCastException.
    return provideBookDetailChildFragmentPresenter(module, (GetBookSearchTrendUseCase) bookTrendUsecaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory create(
      BookSearchTrendFragmentModule module,
      f_2 bookTrendUsecaseProvider,
      f_2 useCaseHandlerProvider) {
    return new BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(module, bookTrendUsecaseProvider, useCaseHandlerProvider);
  }

  public static BookSearchTrendPresenter provideBookDetailChildFragmentPresenter(
      BookSearchTrendFragmentModule instance, GetBookSearchTrendUseCase bookTrendUsecase,
      UseCaseHandler useCaseHandler) {
    // The module's result passes through e_2.d before it is cast to BookSearchTrendPresenter.
    return (BookSearchTrendPresenter) e_2.d(instance.provideBookDetailChildFragmentPresenter(bookTrendUsecase, useCaseHandler));
  }
}
