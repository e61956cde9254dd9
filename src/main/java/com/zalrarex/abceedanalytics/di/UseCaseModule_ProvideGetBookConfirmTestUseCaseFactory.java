package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookConfirmTestUseCase;

/**
 * Each get() asks the module for a GetBookConfirmTestUseCase built from freshly fetched book and
 * account repositories. No instance is retained.
 */
public final class UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  /**
   * The constructor is private, so construction goes through create().
   */
  private UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory(UseCaseModule module,
      f_2 repProvider,
      f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetBookConfirmTestUseCase get() {
    return provideGetBookConfirmTestUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Argument order is book, then account, matching module.provideGetBookConfirmTestUseCase. A null
   * module throws NullPointerException.
   */
  public static GetBookConfirmTestUseCase provideGetBookConfirmTestUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    return (GetBookConfirmTestUseCase) e_2.d(
        module.provideGetBookConfirmTestUseCase(bookRepository, accountRepository));
  }
}
