/*
 * Builds GetUpdatedStatusUseCase from a BookRepository and an AccountRepository. get() reads
 * repProvider and then accountRepProvider, casts both values, and passes them through the static
 * provideGetUpdatedStatusUseCase to the module, which null-checks the result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetUpdatedStatusUseCase;

public final class UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Supplies the BookRepository, which is the first argument of the module method.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetUpdatedStatusUseCase get() {
    // Arguments are evaluated left to right, so the book provider runs before the account
    // provider, and a throw from the first skips the second.
    return provideGetUpdatedStatusUseCase(module, (BookRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static GetUpdatedStatusUseCase provideGetUpdatedStatusUseCase(UseCaseModule instance,
      BookRepository rep, AccountRepository accountRepository) {
    // Throws NullPointerException if the module returns null.
    return (GetUpdatedStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetUpdatedStatusUseCase(rep, accountRepository));
  }
}
