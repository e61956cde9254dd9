/*
 * Supplies FindContentsQuestionsUrlUseCase instances from a BookRepository provider and an
 * AccountRepository provider. create stores the two providers; get() resolves both and routes them
 * through newInstance into the constructor, yielding a new use case per call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class FindContentsQuestionsUrlUseCase_Factory implements Factory<FindContentsQuestionsUrlUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  @Override
  public FindContentsQuestionsUrlUseCase get() {
    // The book repository is requested before the account repository, matching newInstance's
    // parameter list. The two types differ, so swapping them would not compile.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  private FindContentsQuestionsUrlUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static FindContentsQuestionsUrlUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new FindContentsQuestionsUrlUseCase_Factory(repProvider, accountRepProvider);
  }

  public static FindContentsQuestionsUrlUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository) {
    return new FindContentsQuestionsUrlUseCase(repository, accountRepository);
  }
}
