/*
 * Supplies an AddMyBookUseCase built from an AccountRepository and a LibraryRepository by calling
 * UseCaseModule.provideAddMyBookUseCase. create captures both providers. Each get() resolves them
 * and then passes through a static method that throws when the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddMyBookUseCase;

public final class UseCaseModule_ProvideAddMyBookUseCaseFactory implements Factory<AddMyBookUseCase> {
  private final UseCaseModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private UseCaseModule_ProvideAddMyBookUseCaseFactory(UseCaseModule module,
      Provider<AccountRepository> accountRepProvider,
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public AddMyBookUseCase get() {
    // The account repository is requested before the library repository, and both are fetched
    // fresh on every call, because this factory stores no result.
    return provideAddMyBookUseCase(module, accountRepProvider.get(), libraryRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAddMyBookUseCaseFactory create(UseCaseModule module,
      Provider<AccountRepository> accountRepProvider,
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new UseCaseModule_ProvideAddMyBookUseCaseFactory(module, accountRepProvider, libraryRepositoryProvider);
  }

  public static AddMyBookUseCase provideAddMyBookUseCase(UseCaseModule instance,
      AccountRepository accountRepository, LibraryRepository libraryRepository) {
    // The static form lets the module be called with repositories already in hand.
    // checkNotNullFromProvides still guards the result.
    return Preconditions.checkNotNullFromProvides(instance.provideAddMyBookUseCase(accountRepository, libraryRepository));
  }
}
