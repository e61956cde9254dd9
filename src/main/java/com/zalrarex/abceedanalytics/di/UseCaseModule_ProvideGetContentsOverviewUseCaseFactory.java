/*
 * Produces GetContentsOverviewUseCase for the dependency graph. Its get pulls a BookRepository and
 * an AccountRepository from the providers held since create. It then delegates construction to
 * UseCaseModule.provideGetContentsOverviewUseCase via the static helper, which also rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase;

public final class UseCaseModule_ProvideGetContentsOverviewUseCaseFactory implements Factory<GetContentsOverviewUseCase> {
  private final UseCaseModule module;

  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private UseCaseModule_ProvideGetContentsOverviewUseCaseFactory(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Both dependencies are fetched anew on each call, in argument order: the book repository, then
   * the account repository. The module method then runs again, so repeated calls are not
   * guaranteed to share one instance.
   */
  @Override
  public GetContentsOverviewUseCase get() {
    return provideGetContentsOverviewUseCase(module, repProvider.get(), accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetContentsOverviewUseCaseFactory create(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new UseCaseModule_ProvideGetContentsOverviewUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Lets code that already holds both repositories build the use case without a factory;
   * checkNotNullFromProvides throws NullPointerException if the module yields null.
   */
  public static GetContentsOverviewUseCase provideGetContentsOverviewUseCase(UseCaseModule instance,
      BookRepository rep, AccountRepository accountRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContentsOverviewUseCase(rep, accountRep));
  }
}
