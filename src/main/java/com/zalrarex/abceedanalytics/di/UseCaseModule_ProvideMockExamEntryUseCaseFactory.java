package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryUseCase;

/**
 * Supplies a MockExamEntryUseCase from the account and mock-exam repositories.
 */
public final class UseCaseModule_ProvideMockExamEntryUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 mockExamRepProvider;

  private UseCaseModule_ProvideMockExamEntryUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 mockExamRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
  }

  @Override
  public MockExamEntryUseCase get() {
    // The account provider is asked first. If it throws, the mock-exam provider is never called.
    return provideMockExamEntryUseCase(module, (AccountRepository) accountRepProvider.get(), (MockExamRepository) mockExamRepProvider.get());
  }

  public static UseCaseModule_ProvideMockExamEntryUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 mockExamRepProvider) {
    return new UseCaseModule_ProvideMockExamEntryUseCaseFactory(module, accountRepProvider, mockExamRepProvider);
  }

  /**
   * Static, so a caller already holding both repositories can skip the providers.
   */
  public static MockExamEntryUseCase provideMockExamEntryUseCase(UseCaseModule instance,
      AccountRepository accountRep, MockExamRepository repository) {
    return (MockExamEntryUseCase) e_2.d(instance.provideMockExamEntryUseCase(accountRep, repository));
  }
}
