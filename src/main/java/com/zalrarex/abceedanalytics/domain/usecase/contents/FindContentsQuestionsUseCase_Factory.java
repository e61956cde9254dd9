/*
 * Supplies FindContentsQuestionsUseCase instances from four providers: book, account, my word and
 * contents repositories. The factory keeps only the providers, and every get() asks each of them
 * once. It passes the results to newInstance, which calls the use case constructor, so a fresh use
 * case is built per call. Whether the repositories themselves are shared depends on how the
 * providers were set up.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class FindContentsQuestionsUseCase_Factory implements Factory<FindContentsQuestionsUseCase> {
  /**
   * Holds the BookRepository provider, whose value becomes the first constructor argument.
   */
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MyWordRepository> myWordRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  @Override
  public FindContentsQuestionsUseCase get() {
    // Providers are resolved left to right: book, account, my word, contents. If any provider
    // throws, get() fails before the use case is constructed.
    return newInstance(repProvider.get(), accountRepProvider.get(), myWordRepProvider.get(), contentsRepProvider.get());
  }

  private FindContentsQuestionsUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider, Provider<MyWordRepository> myWordRepProvider,
      Provider<ContentsRepository> contentsRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.myWordRepProvider = myWordRepProvider;
    this.contentsRepProvider = contentsRepProvider;
  }

  /**
   * The private constructor makes this static method the only entry point; nothing is resolved
   * yet.
   */
  public static FindContentsQuestionsUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider, Provider<MyWordRepository> myWordRepProvider, Provider<ContentsRepository> contentsRepProvider) {
    return new FindContentsQuestionsUseCase_Factory(repProvider, accountRepProvider, myWordRepProvider, contentsRepProvider);
  }

  /**
   * Lets a caller with ready repository instances build the use case without going through
   * providers.
   */
  public static FindContentsQuestionsUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository, MyWordRepository myWordRepository,
      ContentsRepository contentsRepository) {
    return new FindContentsQuestionsUseCase(repository, accountRepository, myWordRepository, contentsRepository);
  }
}
