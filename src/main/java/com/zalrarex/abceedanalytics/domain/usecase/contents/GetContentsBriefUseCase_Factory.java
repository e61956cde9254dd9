/*
 * Creates GetContentsBriefUseCase objects for the dagger.internal.Factory contract, taking a book
 * repository and an account repository from two stored providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetContentsBriefUseCase_Factory implements Factory<GetContentsBriefUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  @Override
  public GetContentsBriefUseCase get() {
    // Both providers are queried on every call, book first. Their values go through newInstance to
    // the constructor, so no use case is reused between calls.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  private GetContentsBriefUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The private constructor leaves this as the only way to get a factory; it only stores the
   * providers.
   */
  public static GetContentsBriefUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetContentsBriefUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetContentsBriefUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository) {
    return new GetContentsBriefUseCase(repository, accountRepository);
  }
}
