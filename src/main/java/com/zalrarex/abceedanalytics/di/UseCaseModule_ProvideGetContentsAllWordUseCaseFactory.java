/*
 * Builds GetContentsAllWordUseCase instances for dependency injection. A factory made by create
 * holds the module and two repository providers. get resolves a BookRepository and an
 * AccountRepository and passes them through the static provide method into
 * UseCaseModule.provideGetContentsAllWordUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsAllWordUseCase;

public final class UseCaseModule_ProvideGetContentsAllWordUseCaseFactory implements Factory<GetContentsAllWordUseCase> {
  private final UseCaseModule module;

  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private UseCaseModule_ProvideGetContentsAllWordUseCaseFactory(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Nothing is cached here, so each call asks both providers again and has the module build a new
   * use case. The book repository is requested first because Java evaluates arguments left to
   * right.
   */
  @Override
  public GetContentsAllWordUseCase get() {
    return provideGetContentsAllWordUseCase(module, repProvider.get(), accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetContentsAllWordUseCaseFactory create(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new UseCaseModule_ProvideGetContentsAllWordUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Can be called directly when both repositories are already resolved; a null from the module
   * makes checkNotNullFromProvides throw NullPointerException.
   */
  public static GetContentsAllWordUseCase provideGetContentsAllWordUseCase(UseCaseModule instance,
      BookRepository rep, AccountRepository accountRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContentsAllWordUseCase(rep, accountRep));
  }
}
