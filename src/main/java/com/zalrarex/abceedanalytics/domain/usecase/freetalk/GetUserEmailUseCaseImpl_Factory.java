package com.zalrarex.abceedanalytics.domain.usecase.freetalk;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

/**
 * Builds a new GetUserEmailUseCaseImpl on each get(). The account repository source is read at
 * that point, not when the factory is created.
 */
public final class GetUserEmailUseCaseImpl_Factory implements b_2 {
  private final f_2 accountRepositoryProvider;

  private GetUserEmailUseCaseImpl_Factory(
      f_2 accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetUserEmailUseCaseImpl get() {
    return newInstance((AccountRepository) accountRepositoryProvider.get());
  }

  public static GetUserEmailUseCaseImpl_Factory create(
      f_2 accountRepositoryProvider) {
    return new GetUserEmailUseCaseImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Constructs the use case directly from an existing AccountRepository.
   */
  public static GetUserEmailUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetUserEmailUseCaseImpl(accountRepository);
  }
}
