package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;

/**
 * Builds FindContentsQuestionsUrlUseCase from a book repository and an account repository. No
 * instance is kept here.
 */
public final class UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider, f_2 accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindContentsQuestionsUrlUseCase get() {
    return provideFindContentsQuestionsUrlUseCase(module, (BookRepository) bookRepProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Order is book provider, then account provider. Both are typed only as f_2, so a swap surfaces
   * as a ClassCastException in get().
   */
  public static UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory create(
      UseCaseModule module, f_2 bookRepProvider,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static FindContentsQuestionsUrlUseCase provideFindContentsQuestionsUrlUseCase(
      UseCaseModule instance, BookRepository bookRepository, AccountRepository accountRepository) {
    // Callers holding both repositories can call this and skip the providers.
    return (FindContentsQuestionsUrlUseCase) e_2.d(instance.provideFindContentsQuestionsUrlUseCase(bookRepository, accountRepository));
  }
}
