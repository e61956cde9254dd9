/*
 * Builds a BookSearchTrendPresenter by handing a GetBookSearchTrendUseCase and a UseCaseHandler to
 * the module's provideBookDetailChildFragmentPresenter method. An instance is made through create,
 * which stores the module and two raw providers. get draws one value from each provider, casts
 * each to its type and passes them to the static helper. That helper refuses a null result from
 * the module.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.trend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory implements Factory {
  private final BookSearchTrendFragmentModule module;

  private final Provider bookTrendUsecaseProvider;

  private final Provider useCaseHandlerProvider;

  private BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(
      BookSearchTrendFragmentModule module,
      Provider bookTrendUsecaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.bookTrendUsecaseProvider = bookTrendUsecaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Both providers are asked again on every call, so whether presenters share use-case or handler
   * instances depends on how those providers are scoped.
   */
  @Override
  public BookSearchTrendPresenter get() {
    return provideBookDetailChildFragmentPresenter(module, (GetBookSearchTrendUseCase) bookTrendUsecaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory create(
      BookSearchTrendFragmentModule module,
      Provider bookTrendUsecaseProvider,
      Provider useCaseHandlerProvider) {
    return new BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(module, bookTrendUsecaseProvider, useCaseHandlerProvider);
  }

  /**
   * This can be called without a factory instance. If the module method returns null,
   * checkNotNullFromProvides throws instead of handing null to the caller.
   */
  public static BookSearchTrendPresenter provideBookDetailChildFragmentPresenter(
      BookSearchTrendFragmentModule instance, GetBookSearchTrendUseCase bookTrendUsecase,
      UseCaseHandler useCaseHandler) {
    // The module's result passes through Preconditions.d before it is cast to BookSearchTrendPresenter.
    return (BookSearchTrendPresenter) Preconditions.checkNotNullFromProvides(instance.provideBookDetailChildFragmentPresenter(bookTrendUsecase, useCaseHandler));
  }
}
