package com.zalrarex.abceedanalytics.domain.usecase.book.mybook;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;

/**
 * Builds AddMyBookUseCase from two providers that are read only when get() runs. Each get() call
 * creates a new use case.
 */
public final class AddMyBookUseCase_Factory implements b_2 {
  private final f_2 libraryRepositoryProvider;

  private final f_2 accountRepProvider;

  @Override
  public AddMyBookUseCase get() {
    return newInstance((LibraryRepository) libraryRepositoryProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private AddMyBookUseCase_Factory(f_2 libraryRepositoryProvider,
      f_2 accountRepProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The library provider comes first here. Both parameters share one type, so a swap compiles and
   * fails only at the cast in get().
   */
  public static AddMyBookUseCase_Factory create(f_2 libraryRepositoryProvider,
      f_2 accountRepProvider) {
    return new AddMyBookUseCase_Factory(libraryRepositoryProvider, accountRepProvider);
  }

  public static AddMyBookUseCase newInstance(LibraryRepository libraryRepository,
      AccountRepository accountRepository) {
    return new AddMyBookUseCase(libraryRepository, accountRepository);
  }
}
