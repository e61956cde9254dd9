/*
 * Produces GetContentsPartsSignedUrlUseCase objects for the dagger.internal.Factory contract from
 * a BookRepository provider and an AccountRepository provider, building a fresh one per get().
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetContentsPartsSignedUrlUseCase_Factory implements Factory<GetContentsPartsSignedUrlUseCase> {
  /**
   * Both provider fields are final and set once in the private constructor, so the factory always
   * resolves from the same providers.
   */
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  @Override
  public GetContentsPartsSignedUrlUseCase get() {
    // Resolution order is book, then account, matching the constructor's parameter order.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  private GetContentsPartsSignedUrlUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static GetContentsPartsSignedUrlUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetContentsPartsSignedUrlUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetContentsPartsSignedUrlUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository) {
    return new GetContentsPartsSignedUrlUseCase(repository, accountRepository);
  }
}
