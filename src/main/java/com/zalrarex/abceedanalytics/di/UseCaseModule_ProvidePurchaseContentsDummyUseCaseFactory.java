/*
 * Builds a PurchaseContentsDummyUseCase from a BookRepository and an AccountRepository obtained
 * through two providers and passed to UseCaseModule.providePurchaseContentsDummyUseCase. The
 * factory keeps no built instance, so each get reads both providers again and calls the module
 * again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.PurchaseContentsDummyUseCase;

public final class UseCaseModule_ProvidePurchaseContentsDummyUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Supplies the BookRepository, which is the first argument of the module method.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvidePurchaseContentsDummyUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public PurchaseContentsDummyUseCase get() {
    // The argument order must match the module signature: book repository first, then account
    // repository. Swapping the providers would make the casts fail at runtime with
    // ClassCastException.
    return providePurchaseContentsDummyUseCase(module, (BookRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvidePurchaseContentsDummyUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvidePurchaseContentsDummyUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static PurchaseContentsDummyUseCase providePurchaseContentsDummyUseCase(
      UseCaseModule module, BookRepository bookRepository, AccountRepository accountRepository) {
    // A null from the module method becomes a NullPointerException here.
    return (PurchaseContentsDummyUseCase) Preconditions.checkNotNullFromProvides(module.providePurchaseContentsDummyUseCase(bookRepository, accountRepository));
  }
}
