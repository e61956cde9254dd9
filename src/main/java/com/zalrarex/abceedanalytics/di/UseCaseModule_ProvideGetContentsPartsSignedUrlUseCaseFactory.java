/*
 * Creates GetContentsPartsSignedUrlUseCase instances on demand. The factory from create keeps the
 * module plus providers for a BookRepository and an AccountRepository. get resolves both and
 * passes them, via the static provide method, to
 * UseCaseModule.provideGetContentsPartsSignedUrlUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase;

public final class UseCaseModule_ProvideGetContentsPartsSignedUrlUseCaseFactory implements Factory<GetContentsPartsSignedUrlUseCase> {
  private final UseCaseModule module;

  /**
   * Stored as a provider so the repository is obtained only when get is called, not when the
   * factory is created.
   */
  private final Provider<BookRepository> bookRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private UseCaseModule_ProvideGetContentsPartsSignedUrlUseCaseFactory(UseCaseModule module,
      Provider<BookRepository> bookRepProvider, Provider<AccountRepository> accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * No result is stored, so each call resolves bookRepProvider and then accountRepProvider again
   * and asks the module for a fresh use case.
   */
  @Override
  public GetContentsPartsSignedUrlUseCase get() {
    return provideGetContentsPartsSignedUrlUseCase(module, bookRepProvider.get(), accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetContentsPartsSignedUrlUseCaseFactory create(UseCaseModule module,
      Provider<BookRepository> bookRepProvider, Provider<AccountRepository> accountRepProvider) {
    return new UseCaseModule_ProvideGetContentsPartsSignedUrlUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  /**
   * Shared by get and by direct callers; a null result from the module method makes
   * checkNotNullFromProvides throw NullPointerException rather than return it.
   */
  public static GetContentsPartsSignedUrlUseCase provideGetContentsPartsSignedUrlUseCase(
      UseCaseModule instance, BookRepository bookRep, AccountRepository accountRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContentsPartsSignedUrlUseCase(bookRep, accountRep));
  }
}
