/*
 * Provides GetContentsSignedUrlUseCase to the dependency graph. The factory returned by create
 * remembers the module and two repository providers. Each get resolves a BookRepository and an
 * AccountRepository and forwards them through the static helper to
 * UseCaseModule.provideGetContentsSignedUrlUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase;

public final class UseCaseModule_ProvideGetContentsSignedUrlUseCaseFactory implements Factory<GetContentsSignedUrlUseCase> {
  private final UseCaseModule module;

  /**
   * Holding the provider means the BookRepository is fetched only inside get, each time get runs.
   */
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private UseCaseModule_ProvideGetContentsSignedUrlUseCaseFactory(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Both providers are queried on every call, book repository first, and the module builds the
   * returned object anew each time; this class keeps no instance between calls.
   */
  @Override
  public GetContentsSignedUrlUseCase get() {
    return provideGetContentsSignedUrlUseCase(module, repProvider.get(), accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetContentsSignedUrlUseCaseFactory create(UseCaseModule module,
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new UseCaseModule_ProvideGetContentsSignedUrlUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Usable without a factory instance; if the module method returns null, checkNotNullFromProvides
   * throws NullPointerException instead.
   */
  public static GetContentsSignedUrlUseCase provideGetContentsSignedUrlUseCase(UseCaseModule instance,
      BookRepository rep, AccountRepository accountRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContentsSignedUrlUseCase(rep, accountRep));
  }
}
