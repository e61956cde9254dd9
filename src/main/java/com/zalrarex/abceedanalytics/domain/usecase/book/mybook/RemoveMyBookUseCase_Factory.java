package com.zalrarex.abceedanalytics.domain.usecase.book.mybook;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;

/**
 * Builds RemoveMyBookUseCase, creating a new one on each get() call.
 */
public final class RemoveMyBookUseCase_Factory implements b_2 {
  private final f_2 accountRepositoryProvider;

  private final f_2 libraryRepositoryProvider;

  @Override
  public RemoveMyBookUseCase get() {
    return newInstance((AccountRepository) accountRepositoryProvider.get(),
        (LibraryRepository) libraryRepositoryProvider.get());
  }

  private RemoveMyBookUseCase_Factory(f_2 accountRepositoryProvider,
      f_2 libraryRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  /**
   * The account provider comes before the library provider here, the reverse of
   * AddMyBookUseCase_Factory.create. A swap compiles but fails at the cast in get().
   */
  public static RemoveMyBookUseCase_Factory create(f_2 accountRepositoryProvider,
      f_2 libraryRepositoryProvider) {
    return new RemoveMyBookUseCase_Factory(accountRepositoryProvider, libraryRepositoryProvider);
  }

  public static RemoveMyBookUseCase newInstance(AccountRepository accountRepository,
      LibraryRepository libraryRepository) {
    return new RemoveMyBookUseCase(accountRepository, libraryRepository);
  }
}
