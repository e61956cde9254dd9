/*
 * Supplies a FindContentsQuestionsUseCase that needs four repositories: book, account, my-word and
 * contents. create stores the module and the four providers in that order, and get() pulls one
 * object from each provider and casts it to its repository type. All four then go to the static
 * provideFindContentsQuestionsUseCase, which calls UseCaseModule and rejects a null result. No
 * instance is cached here.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;

public final class UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Yields the BookRepository despite the generic name, and it becomes the first argument to the
   * module method.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private final Provider myWordRepProvider;

  private final Provider contentsRepProvider;

  private UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider,
      Provider myWordRepProvider,
      Provider contentsRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.myWordRepProvider = myWordRepProvider;
    this.contentsRepProvider = contentsRepProvider;
  }

  @Override
  public FindContentsQuestionsUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in the order book,
    // account, my-word, contents. If one of them throws or a cast fails, the later providers are
    // not asked and no use case is built.
    return provideFindContentsQuestionsUseCase(module, (BookRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(), (MyWordRepository) myWordRepProvider.get(), (ContentsRepository) contentsRepProvider.get());
  }

  /**
   * All four providers share the type Provider, so passing them out of order still compiles. It fails
   * only when get() casts.
   */
  public static UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider,
      Provider myWordRepProvider,
      Provider contentsRepProvider) {
    return new UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory(module, repProvider, accountRepProvider, myWordRepProvider, contentsRepProvider);
  }

  public static FindContentsQuestionsUseCase provideFindContentsQuestionsUseCase(UseCaseModule instance,
      BookRepository bookRepository, AccountRepository accountRepository,
      MyWordRepository myWordRepository, ContentsRepository contentsRepository) {
    // The module method receives the four repositories in the same order that create takes their
    // providers.
    return (FindContentsQuestionsUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindContentsQuestionsUseCase(bookRepository, accountRepository, myWordRepository, contentsRepository));
  }
}
