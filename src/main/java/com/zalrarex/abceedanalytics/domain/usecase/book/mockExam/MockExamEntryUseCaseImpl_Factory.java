/*
 * Makes MockExamEntryUseCaseImpl instances for Dagger from two providers, one for the account
 * repository and one for the mock exam repository. get resolves both on every call and hands them
 * to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;

public final class MockExamEntryUseCaseImpl_Factory implements Factory {
  private final Provider accountRepProvider;

  private final Provider mockExamRepProvider;

  private MockExamEntryUseCaseImpl_Factory(Provider accountRepProvider,
      Provider mockExamRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
  }

  @Override
  public MockExamEntryUseCaseImpl get() {
    // Both providers are asked again each time. Whether use cases share the same repositories
    // depends on how those providers were bound.
    return newInstance((AccountRepository) accountRepProvider.get(), (MockExamRepository) mockExamRepProvider.get());
  }

  public static MockExamEntryUseCaseImpl_Factory create(
      Provider accountRepProvider,
      Provider mockExamRepProvider) {
    return new MockExamEntryUseCaseImpl_Factory(accountRepProvider, mockExamRepProvider);
  }

  public static MockExamEntryUseCaseImpl newInstance(AccountRepository accountRep,
      MockExamRepository mockExamRep) {
    return new MockExamEntryUseCaseImpl(accountRep, mockExamRep);
  }
}
