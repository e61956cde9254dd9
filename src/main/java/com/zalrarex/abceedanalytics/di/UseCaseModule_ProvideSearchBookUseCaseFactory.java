package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase;

/**
 * Combines book and account repositories into SearchBookUseCase. Both are resolved only when get()
 * runs.
 */
public final class UseCaseModule_ProvideSearchBookUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private final f_2 accountRepProvider;

  /**
   * Book provider first, account provider second. Both are untyped, so a swap compiles and fails
   * only at the casts in get().
   */
  private UseCaseModule_ProvideSearchBookUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider, f_2 accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SearchBookUseCase get() {
    // The book repository is resolved before the account repository on every call.
    return provideSearchBookUseCase(module, (BookRepository) bookRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSearchBookUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSearchBookUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static SearchBookUseCase provideSearchBookUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    return (SearchBookUseCase) e_2.d(module.provideSearchBookUseCase(bookRepository, accountRepository));
  }
}
