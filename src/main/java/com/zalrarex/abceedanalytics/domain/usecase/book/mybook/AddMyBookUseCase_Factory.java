/*
 * Builds AddMyBookUseCase objects for Dagger from two providers, one for the library repository
 * and one for the account repository. The factory is obtained through create, and each get call
 * pulls fresh values from both providers and passes them to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;

public final class AddMyBookUseCase_Factory implements Factory {
  private final Provider libraryRepositoryProvider;

  private final Provider accountRepProvider;

  @Override
  public AddMyBookUseCase get() {
    // The providers are untyped, so each value is cast here. A provider bound to the wrong type
    // fails with ClassCastException on this call, not when create runs.
    return newInstance((LibraryRepository) libraryRepositoryProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private AddMyBookUseCase_Factory(Provider libraryRepositoryProvider,
      Provider accountRepProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static AddMyBookUseCase_Factory create(Provider libraryRepositoryProvider,
      Provider accountRepProvider) {
    return new AddMyBookUseCase_Factory(libraryRepositoryProvider, accountRepProvider);
  }

  public static AddMyBookUseCase newInstance(LibraryRepository libraryRepository,
      AccountRepository accountRepository) {
    return new AddMyBookUseCase(libraryRepository, accountRepository);
  }
}
