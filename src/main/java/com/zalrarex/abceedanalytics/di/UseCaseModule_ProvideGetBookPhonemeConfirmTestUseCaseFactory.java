/*
 * Creates a GetBookPhonemeConfirmTestUseCase for Dagger. get() reads a BookRepository and an
 * AccountRepository from the two providers set by create and passes them, in that order, to the
 * module's provideGetBookPhonemeConfirmTestUseCase. The result is null-checked. The static method
 * offers the same module call to code that already has both repositories.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookPhonemeConfirmTestUseCase;

public final class UseCaseModule_ProvideGetBookPhonemeConfirmTestUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * This provider must return a BookRepository, as the cast in get() requires. Its raw type gives
   * no compile-time check.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetBookPhonemeConfirmTestUseCaseFactory(UseCaseModule module,
      Provider repProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetBookPhonemeConfirmTestUseCase get() {
    // The book provider is read first and the account provider second, on every call.
    return provideGetBookPhonemeConfirmTestUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * The providers are passed to the constructor in the same order. Swapping them compiles but
   * fails with ClassCastException in get().
   */
  public static UseCaseModule_ProvideGetBookPhonemeConfirmTestUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetBookPhonemeConfirmTestUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static GetBookPhonemeConfirmTestUseCase provideGetBookPhonemeConfirmTestUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return (GetBookPhonemeConfirmTestUseCase) Preconditions.checkNotNullFromProvides(
        module.provideGetBookPhonemeConfirmTestUseCase(bookRepository, accountRepository));
  }
}
