package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase;

/**
 * Builds GetBookSearchTrendUseCase from book and account repositories. Neither is cached, so both
 * are fetched again per get().
 */
public final class UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider,
      f_2 accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetBookSearchTrendUseCase get() {
    // bookRepProvider is read before accountRepProvider because Java evaluates arguments left to
    // right.
    return provideGetBookSearchTrendUseCase(module, (BookRepository) bookRepProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Providers are stored unread, so a mismatched order only fails later, in get().
   */
  public static UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static GetBookSearchTrendUseCase provideGetBookSearchTrendUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    return (GetBookSearchTrendUseCase) e_2.d(
        module.provideGetBookSearchTrendUseCase(bookRepository, accountRepository));
  }
}
