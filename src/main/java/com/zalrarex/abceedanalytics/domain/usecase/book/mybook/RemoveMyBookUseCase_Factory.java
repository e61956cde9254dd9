/*
 * Builds RemoveMyBookUseCase objects for Dagger from providers of the account and library
 * repositories. create captures the providers, and each get call resolves both and constructs a
 * new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;

public final class RemoveMyBookUseCase_Factory implements Factory {
  private final Provider accountRepositoryProvider;

  private final Provider libraryRepositoryProvider;

  @Override
  public RemoveMyBookUseCase get() {
    // The account repository comes first here, the reverse of the add-book factory. Keep this
    // order in step with the RemoveMyBookUseCase constructor when changing either one.
    return newInstance((AccountRepository) accountRepositoryProvider.get(),
        (LibraryRepository) libraryRepositoryProvider.get());
  }

  private RemoveMyBookUseCase_Factory(Provider accountRepositoryProvider,
      Provider libraryRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  public static RemoveMyBookUseCase_Factory create(Provider accountRepositoryProvider,
      Provider libraryRepositoryProvider) {
    return new RemoveMyBookUseCase_Factory(accountRepositoryProvider, libraryRepositoryProvider);
  }

  public static RemoveMyBookUseCase newInstance(AccountRepository accountRepository,
      LibraryRepository libraryRepository) {
    return new RemoveMyBookUseCase(accountRepository, libraryRepository);
  }
}
