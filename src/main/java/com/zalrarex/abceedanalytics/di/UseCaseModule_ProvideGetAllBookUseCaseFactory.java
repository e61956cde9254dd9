package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllBookUseCase;

/**
 * Needs both repositories. get() reads bookRepProvider before accountRepProvider, since Java
 * evaluates arguments left to right.
 */
public final class UseCaseModule_ProvideGetAllBookUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideGetAllBookUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider,
      f_2 accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAllBookUseCase get() {
    return provideGetAllBookUseCase(module, (BookRepository) bookRepProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Provider order must stay book, then account. Swapping them makes the casts in get() throw
   * ClassCastException.
   */
  public static UseCaseModule_ProvideGetAllBookUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetAllBookUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static GetAllBookUseCase provideGetAllBookUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // A null module throws NullPointerException before e_2.d is reached.
    return (GetAllBookUseCase) e_2.d(module.provideGetAllBookUseCase(bookRepository, accountRepository));
  }
}
