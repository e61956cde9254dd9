package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase;

/**
 * This factory takes the account repository first and the book repository second, in create(),
 * get() and the module call alike.
 */
public final class UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 bookRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetBooksDictMeaningUseCase get() {
    // Reads accountRepProvider before bookRepProvider. A provider of the wrong type throws
    // ClassCastException here.
    return provideGetBooksDictMeaningUseCase(module, (AccountRepository) accountRepProvider.get(),
        (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider, f_2 bookRepProvider) {
    return new UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory(module, accountRepProvider, bookRepProvider);
  }

  /**
   * A null module throws NullPointerException.
   */
  public static GetBooksDictMeaningUseCase provideGetBooksDictMeaningUseCase(UseCaseModule module,
      AccountRepository accountRepository, BookRepository bookRepository) {
    return (GetBooksDictMeaningUseCase) e_2.d(
        module.provideGetBooksDictMeaningUseCase(accountRepository, bookRepository));
  }
}
