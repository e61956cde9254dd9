/*
 * Supplies a GetAudioSignedUrlUseCase for Dagger. It combines a BookRepository and an
 * AccountRepository taken from two providers and passes them to the module's
 * provideGetAudioSignedUrlUseCase. create fixes which providers are used. The static method
 * exposes the same module call, with its null check, to callers that already hold both
 * repositories.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase;

public final class UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must supply a BookRepository. The raw type leaves the cast in get() as the only check.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory(UseCaseModule module,
      Provider repProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAudioSignedUrlUseCase get() {
    // Fresh values are read from both providers and the module is invoked on every call. Nothing
    // is cached in this class.
    return provideGetAudioSignedUrlUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static GetAudioSignedUrlUseCase provideGetAudioSignedUrlUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // A null result from the module is turned into a NullPointerException here.
    return (GetAudioSignedUrlUseCase) Preconditions.checkNotNullFromProvides(
        module.provideGetAudioSignedUrlUseCase(bookRepository, accountRepository));
  }
}
