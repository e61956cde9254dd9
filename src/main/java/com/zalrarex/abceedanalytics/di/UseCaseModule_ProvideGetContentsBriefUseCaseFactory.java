/*
 * Supplies GetContentsBriefUseCase objects by resolving a BookRepository and an AccountRepository
 * from stored providers and handing them to UseCaseModule.provideGetContentsBriefUseCase. create
 * is the only way to get a factory, since the constructor is private.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsBriefUseCase;

public final class UseCaseModule_ProvideGetContentsBriefUseCaseFactory implements Factory<GetContentsBriefUseCase> {
  private final UseCaseModule module;

  /**
   * Holds the provider rather than a repository, so resolution waits until get runs.
   */
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private UseCaseModule_ProvideGetContentsBriefUseCaseFactory(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Every call runs both providers, book first then account, and returns whatever new object the
   * module builds, with no reuse between calls.
   */
  @Override
  public GetContentsBriefUseCase get() {
    return provideGetContentsBriefUseCase(module, repProvider.get(), accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetContentsBriefUseCaseFactory create(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new UseCaseModule_ProvideGetContentsBriefUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException by
   * checkNotNullFromProvides, so callers never receive null.
   */
  public static GetContentsBriefUseCase provideGetContentsBriefUseCase(UseCaseModule instance,
      BookRepository rep, AccountRepository accountRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContentsBriefUseCase(rep, accountRep));
  }
}
