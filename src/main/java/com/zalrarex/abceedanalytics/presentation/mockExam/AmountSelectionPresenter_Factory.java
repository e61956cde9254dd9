/*
 * Creates AmountSelectionPresenter by calling its constructor rather than a module method. On each
 * get() it takes a MockExamUseCase and a SyncAccountManageUseCase from their providers.
 * newInstance does the construction and works without a factory instance.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;

public final class AmountSelectionPresenter_Factory implements Factory<AmountSelectionPresenter> {
  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private AmountSelectionPresenter_Factory(Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public AmountSelectionPresenter get() {
    return newInstance(mockExamUseCaseProvider.get(), accountUseCaseProvider.get());
  }

  public static AmountSelectionPresenter_Factory create(
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    return new AmountSelectionPresenter_Factory(mockExamUseCaseProvider, accountUseCaseProvider);
  }

  public static AmountSelectionPresenter newInstance(MockExamUseCase meuc,
      SyncAccountManageUseCase samuc) {
    // The mock-exam use case is passed first and the account use case second. No null check is
    // applied to the result here, unlike the module path.
    return new AmountSelectionPresenter(meuc, samuc);
  }
}
