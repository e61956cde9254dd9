/*
 * Yields a GetBookConfirmTestUseCase for Dagger. get() draws a BookRepository and an
 * AccountRepository from the providers handed to create, then calls the module's
 * provideGetBookConfirmTestUseCase with them in that order. The result is null-checked, and the
 * same module call is open to direct use through the static method.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookConfirmTestUseCase;

public final class UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private final Provider accountRepProvider;

  /**
   * Only create calls this, passing the book provider second and the account provider third. The
   * casts in get() rely on that order.
   */
  private UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory(UseCaseModule module,
      Provider repProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetBookConfirmTestUseCase get() {
    // Casting happens after each provider returns, so a wrongly typed provider fails here rather
    // than at creation.
    return provideGetBookConfirmTestUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static GetBookConfirmTestUseCase provideGetBookConfirmTestUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return (GetBookConfirmTestUseCase) Preconditions.checkNotNullFromProvides(
        module.provideGetBookConfirmTestUseCase(bookRepository, accountRepository));
  }
}
