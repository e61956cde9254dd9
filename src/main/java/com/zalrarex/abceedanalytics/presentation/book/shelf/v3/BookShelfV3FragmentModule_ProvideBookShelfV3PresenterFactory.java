/*
 * Supplies a BookShelfV3Presenter by calling the module's provideBookShelfV3Presenter with a
 * GetAllBookV3UseCase and a UseCaseHandler. create stores the module and two raw providers. get
 * pulls one value from each provider, casts it, and hands both to the static helper, which rejects
 * a null presenter from the module.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllBookV3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory implements Factory {
  private final BookShelfV3FragmentModule module;

  private final Provider bookUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory(
      BookShelfV3FragmentModule module, Provider bookUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Each call goes back to both providers, so instance sharing follows the providers' own scoping.
   */
  @Override
  public BookShelfV3Presenter get() {
    return provideBookShelfV3Presenter(module, (GetAllBookV3UseCase) bookUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory create(
      BookShelfV3FragmentModule module, Provider bookUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory(module, bookUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * This is usable without a factory instance. checkNotNullFromProvides throws if the module
   * method returns null.
   */
  public static BookShelfV3Presenter provideBookShelfV3Presenter(BookShelfV3FragmentModule instance,
      GetAllBookV3UseCase bookUsecase, UseCaseHandler useCaseHandler) {
    // The module's result passes through Preconditions.d before it is cast.
    return (BookShelfV3Presenter) Preconditions.checkNotNullFromProvides(instance.provideBookShelfV3Presenter(bookUsecase, useCaseHandler));
  }
}
