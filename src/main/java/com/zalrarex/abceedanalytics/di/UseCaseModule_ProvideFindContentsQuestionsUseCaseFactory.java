package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;

/**
 * Builds FindContentsQuestionsUseCase from four repositories. Here repProvider supplies the
 * BookRepository.
 */
public final class UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private final f_2 myWordRepProvider;

  private final f_2 contentsRepProvider;

  private UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider,
      f_2 myWordRepProvider,
      f_2 contentsRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.myWordRepProvider = myWordRepProvider;
    this.contentsRepProvider = contentsRepProvider;
  }

  @Override
  public FindContentsQuestionsUseCase get() {
    // Providers are read in the order book, account, my-word, contents, matching the module
    // method's parameters. Each one is fetched again on every call.
    return provideFindContentsQuestionsUseCase(module, (BookRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(), (MyWordRepository) myWordRepProvider.get(), (ContentsRepository) contentsRepProvider.get());
  }

  /**
   * All four providers share the type f_2, so passing them out of order still compiles. It fails
   * only when get() casts.
   */
  public static UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider,
      f_2 myWordRepProvider,
      f_2 contentsRepProvider) {
    return new UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory(module, repProvider, accountRepProvider, myWordRepProvider, contentsRepProvider);
  }

  public static FindContentsQuestionsUseCase provideFindContentsQuestionsUseCase(UseCaseModule instance,
      BookRepository bookRepository, AccountRepository accountRepository,
      MyWordRepository myWordRepository, ContentsRepository contentsRepository) {
    return (FindContentsQuestionsUseCase) e_2.d(instance.provideFindContentsQuestionsUseCase(bookRepository, accountRepository, myWordRepository, contentsRepository));
  }
}
