/*
 * Builds an AlbumUseCase from an AccountRepository and a BookRepository by delegating to
 * UseCaseModule.provideAlbumUseCase. create captures both providers. Each get() resolves them and
 * passes through a static method that throws if the module yields null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.AlbumUseCase;

public final class UseCaseModule_ProvideAlbumUseCaseFactory implements Factory<AlbumUseCase> {
  private final UseCaseModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private UseCaseModule_ProvideAlbumUseCaseFactory(UseCaseModule module,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public AlbumUseCase get() {
    // The account repository is resolved before the book repository on every call. This factory
    // stores neither the inputs nor the resulting use case.
    return provideAlbumUseCase(module, accountRepProvider.get(), bookRepProvider.get());
  }

  public static UseCaseModule_ProvideAlbumUseCaseFactory create(UseCaseModule module,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider) {
    return new UseCaseModule_ProvideAlbumUseCaseFactory(module, accountRepProvider, bookRepProvider);
  }

  public static AlbumUseCase provideAlbumUseCase(UseCaseModule instance,
      AccountRepository accountRepository, BookRepository bookRepository) {
    // Can be called directly with repositories already in hand. The null check turns a missing
    // result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumUseCase(accountRepository, bookRepository));
  }
}
