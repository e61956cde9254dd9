package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllBookV3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Builds a BookShelfV3Presenter through the module's provideBookShelfV3Presenter, fetching both
 * dependencies from their providers on every get().
 */
public final class BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory implements b_2 {
  private final BookShelfV3FragmentModule module;

  private final f_2 bookUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory(
      BookShelfV3FragmentModule module, f_2 bookUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    this.module = module;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public BookShelfV3Presenter get() {
    // The unchecked casts fail with ClassCastException if a provider returns another type.
    return provideBookShelfV3Presenter(module, (GetAllBookV3UseCase) bookUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory create(
      BookShelfV3FragmentModule module, f_2 bookUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    return new BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory(module, bookUseCaseProvider, useCaseHandlerProvider);
  }

  public static BookShelfV3Presenter provideBookShelfV3Presenter(BookShelfV3FragmentModule instance,
      GetAllBookV3UseCase bookUsecase, UseCaseHandler useCaseHandler) {
    // The module's result passes through e_2.d before it is cast.
    return (BookShelfV3Presenter) e_2.d(instance.provideBookShelfV3Presenter(bookUsecase, useCaseHandler));
  }
}
