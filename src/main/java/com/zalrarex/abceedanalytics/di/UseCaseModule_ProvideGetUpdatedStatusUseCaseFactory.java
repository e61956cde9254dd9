package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetUpdatedStatusUseCase;

/**
 * Produces a GetUpdatedStatusUseCase. Here repProvider supplies the book repository and
 * accountRepProvider the account one.
 */
public final class UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetUpdatedStatusUseCase get() {
    // The book repository goes first and the account repository second, matching the module
    // method. Swapping the providers still compiles but fails the casts at run time.
    return provideGetUpdatedStatusUseCase(module, (BookRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  /**
   * Provider order is book then account, the same as the fields.
   */
  public static UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static GetUpdatedStatusUseCase provideGetUpdatedStatusUseCase(UseCaseModule instance,
      BookRepository rep, AccountRepository accountRepository) {
    return (GetUpdatedStatusUseCase) e_2.d(instance.provideGetUpdatedStatusUseCase(rep, accountRepository));
  }
}
