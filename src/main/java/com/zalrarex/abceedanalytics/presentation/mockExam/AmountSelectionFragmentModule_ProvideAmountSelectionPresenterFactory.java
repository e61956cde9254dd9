/*
 * Builds an AmountSelectionPresenter through AmountSelectionFragmentModule's provider method,
 * which needs a SyncAccountManageUseCase and a MockExamUseCase. The factory holds the module and
 * one provider for each use case. On each get() it resolves both use cases from their providers
 * and passes them to the static provideAmountSelectionPresenter. That static method can also be
 * called directly, without a factory instance.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;

public final class AmountSelectionFragmentModule_ProvideAmountSelectionPresenterFactory implements Factory<AmountSelectionPresenter> {
  private final AmountSelectionFragmentModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private AmountSelectionFragmentModule_ProvideAmountSelectionPresenterFactory(
      AmountSelectionFragmentModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
  }

  @Override
  public AmountSelectionPresenter get() {
    // Both providers are asked for a value on every call, so nothing resolved by an earlier get()
    // is reused here.
    return provideAmountSelectionPresenter(module, accountUseCaseProvider.get(), mockExamUseCaseProvider.get());
  }

  public static AmountSelectionFragmentModule_ProvideAmountSelectionPresenterFactory create(
      AmountSelectionFragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider) {
    return new AmountSelectionFragmentModule_ProvideAmountSelectionPresenterFactory(module, accountUseCaseProvider, mockExamUseCaseProvider);
  }

  public static AmountSelectionPresenter provideAmountSelectionPresenter(
      AmountSelectionFragmentModule module, SyncAccountManageUseCase samuc,
      MockExamUseCase meuc) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null presenter. The account use case comes first here, which is the reverse of the
    // constructor order in AmountSelectionPresenter_Factory.
    return Preconditions.checkNotNullFromProvides(module.provideAmountSelectionPresenter(samuc, meuc));
  }
}
