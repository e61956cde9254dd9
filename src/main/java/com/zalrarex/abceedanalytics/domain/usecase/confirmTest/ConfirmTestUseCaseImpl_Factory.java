/*
 * Builds ConfirmTestUseCaseImpl objects for the dagger.internal.Factory contract from four
 * providers: an account repository, a mock exam repository, a constants repository and a
 * ConfirmTestStore. Each call to get() asks every provider for a value and hands the four results
 * to the static newInstance, which calls the use case constructor. The factory caches no instance
 * itself.
 */
package com.zalrarex.abceedanalytics.domain.usecase.confirmTest;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;

public final class ConfirmTestUseCaseImpl_Factory implements Factory<ConfirmTestUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MockExamRepository> repProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<ConfirmTestStore> storeProvider;

  @Override
  public ConfirmTestUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in field order: account,
    // mock exam, constants, then store. If one throws, the ones after it are not asked.
    return newInstance(accountRepProvider.get(), repProvider.get(), constantsRepProvider.get(), storeProvider.get());
  }

  private ConfirmTestUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<MockExamRepository> repProvider, Provider<ConstantsRepository> constantsRepProvider,
      Provider<ConfirmTestStore> storeProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. It stores the
   * providers without calling them.
   */
  public static ConfirmTestUseCaseImpl_Factory create(Provider<AccountRepository> accountRepProvider, Provider<MockExamRepository> repProvider, Provider<ConstantsRepository> constantsRepProvider, Provider<ConfirmTestStore> storeProvider) {
    return new ConfirmTestUseCaseImpl_Factory(accountRepProvider, repProvider, constantsRepProvider, storeProvider);
  }

  public static ConfirmTestUseCaseImpl newInstance(AccountRepository accountRepository,
      MockExamRepository mockExamRepository, ConstantsRepository constantsRepository,
      ConfirmTestStore confirmTestStore) {
    return new ConfirmTestUseCaseImpl(accountRepository, mockExamRepository, constantsRepository, confirmTestStore);
  }
}
