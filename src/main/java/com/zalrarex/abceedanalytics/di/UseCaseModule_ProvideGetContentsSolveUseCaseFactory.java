/*
 * Supplies GetContentsSolveUseCase by fetching a BookRepository and an AccountRepository from the
 * providers given to create. Both are passed to UseCaseModule.provideGetContentsSolveUseCase. The
 * static provide method is the single place that invokes the module and checks its result for
 * null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase;

public final class UseCaseModule_ProvideGetContentsSolveUseCaseFactory implements Factory<GetContentsSolveUseCase> {
  private final UseCaseModule module;

  private final Provider<BookRepository> repProvider;

  /**
   * Kept as a provider so the AccountRepository is resolved lazily, once per get call.
   */
  private final Provider<AccountRepository> accountRepProvider;

  private UseCaseModule_ProvideGetContentsSolveUseCaseFactory(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Repeated calls each resolve the book repository, then the account repository, and return a
   * newly provided use case, since nothing is held in a field.
   */
  @Override
  public GetContentsSolveUseCase get() {
    return provideGetContentsSolveUseCase(module, repProvider.get(), accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetContentsSolveUseCaseFactory create(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new UseCaseModule_ProvideGetContentsSolveUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException, so get never
   * returns null.
   */
  public static GetContentsSolveUseCase provideGetContentsSolveUseCase(UseCaseModule instance,
      BookRepository rep, AccountRepository accountRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContentsSolveUseCase(rep, accountRep));
  }
}
