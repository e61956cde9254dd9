package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;

public final class MockExamEntryUseCaseImpl_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private final f_2 mockExamRepProvider;

  /**
   * Both providers have the same type, so swapping the account and mock exam providers compiles
   * and fails only at get().
   */
  private MockExamEntryUseCaseImpl_Factory(f_2 accountRepProvider,
      f_2 mockExamRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
  }

  @Override
  public MockExamEntryUseCaseImpl get() {
    // Each provider is asked once per call, account first. Every call yields a new use case.
    return newInstance((AccountRepository) accountRepProvider.get(), (MockExamRepository) mockExamRepProvider.get());
  }

  public static MockExamEntryUseCaseImpl_Factory create(
      f_2 accountRepProvider,
      f_2 mockExamRepProvider) {
    return new MockExamEntryUseCaseImpl_Factory(accountRepProvider, mockExamRepProvider);
  }

  public static MockExamEntryUseCaseImpl newInstance(AccountRepository accountRep,
      MockExamRepository mockExamRep) {
    return new MockExamEntryUseCaseImpl(accountRep, mockExamRep);
  }
}
