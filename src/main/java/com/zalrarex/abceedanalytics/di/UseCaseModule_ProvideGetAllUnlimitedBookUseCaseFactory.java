package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllUnlimitedBookUseCase;

/**
 * Combines a BookRepository and an AccountRepository into GetAllUnlimitedBookUseCase. Nothing is
 * cached, so both providers are read on every get().
 */
public final class UseCaseModule_ProvideGetAllUnlimitedBookUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideGetAllUnlimitedBookUseCaseFactory(UseCaseModule module,
      f_2 repProvider,
      f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAllUnlimitedBookUseCase get() {
    // repProvider is read first, then accountRepProvider. A wrong type from either throws
    // ClassCastException.
    return provideGetAllUnlimitedBookUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Neither provider is read here, so failures surface only at get().
   */
  public static UseCaseModule_ProvideGetAllUnlimitedBookUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetAllUnlimitedBookUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static GetAllUnlimitedBookUseCase provideGetAllUnlimitedBookUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    return (GetAllUnlimitedBookUseCase) e_2.d(
        module.provideGetAllUnlimitedBookUseCase(bookRepository, accountRepository));
  }
}
