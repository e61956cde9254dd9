/*
 * Builds GetUserEmailUseCaseImpl for Dagger from a single AccountRepository source. create() wraps
 * the source, and get() reads it once per call and passes the cast value to newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class GetUserEmailUseCaseImpl_Factory implements Factory {
  private final Provider accountRepositoryProvider;

  private GetUserEmailUseCaseImpl_Factory(
      Provider accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * A source yielding anything other than an AccountRepository fails here with ClassCastException.
   */
  @Override
  public GetUserEmailUseCaseImpl get() {
    return newInstance((AccountRepository) accountRepositoryProvider.get());
  }

  public static GetUserEmailUseCaseImpl_Factory create(
      Provider accountRepositoryProvider) {
    return new GetUserEmailUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static GetUserEmailUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetUserEmailUseCaseImpl(accountRepository);
  }
}
