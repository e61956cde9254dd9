/*
 * Supplies a MockExamEntryUseCase built from an AccountRepository and a MockExamRepository, passed
 * in that order to the module's provideMockExamEntryUseCase. The factory is built with create()
 * and resolves both providers again on every get().
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryUseCase;

public final class UseCaseModule_ProvideMockExamEntryUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  /**
   * Must yield a MockExamRepository, because get() casts its value to that type.
   */
  private final Provider mockExamRepProvider;

  private UseCaseModule_ProvideMockExamEntryUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider mockExamRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
  }

  @Override
  public MockExamEntryUseCase get() {
    // The account repository is read first and the mock-exam repository second, matching the
    // static method's parameter order.
    return provideMockExamEntryUseCase(module, (AccountRepository) accountRepProvider.get(), (MockExamRepository) mockExamRepProvider.get());
  }

  public static UseCaseModule_ProvideMockExamEntryUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider mockExamRepProvider) {
    return new UseCaseModule_ProvideMockExamEntryUseCaseFactory(module, accountRepProvider, mockExamRepProvider);
  }

  public static MockExamEntryUseCase provideMockExamEntryUseCase(UseCaseModule instance,
      AccountRepository accountRep, MockExamRepository repository) {
    // Null from the module raises NullPointerException here.
    return (MockExamEntryUseCase) Preconditions.checkNotNullFromProvides(instance.provideMockExamEntryUseCase(accountRep, repository));
  }
}
