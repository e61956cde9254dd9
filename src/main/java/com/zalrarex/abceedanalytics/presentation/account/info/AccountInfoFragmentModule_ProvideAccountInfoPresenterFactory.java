package com.zalrarex.abceedanalytics.presentation.account.info;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAllDataUseCase;

/**
 * Builds the presenter through AccountInfoFragmentModule.provideAccountInfoPresenter. Every
 * argument is fetched from its provider on each get call.
 */
public final class AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory implements b_2<AccountInfoPresenter> {
  private final AccountInfoFragmentModule module;

  private final f_2<SendAllDataUseCase> sendAllDataUseCaseProvider;

  private final f_2<SyncAccountManageUseCase> accountUsecaseProvider;

  private final f_2<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final f_2<UseCaseHandler> useCaseHandlerProvider;

  private AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory(
      AccountInfoFragmentModule module, f_2<SendAllDataUseCase> sendAllDataUseCaseProvider,
      f_2<SyncAccountManageUseCase> accountUsecaseProvider,
      f_2<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.sendAllDataUseCaseProvider = sendAllDataUseCaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    // accountUsecaseProvider and syncAccountManageUseCaseProvider both yield
    // SyncAccountManageUseCase. Swapping them would still compile but hand each value to the other
    // parameter, so keep this order matching the module method.
    return provideAccountInfoPresenter(module, sendAllDataUseCaseProvider.get(), accountUsecaseProvider.get(), syncAccountManageUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory create(
      AccountInfoFragmentModule module, f_2<SendAllDataUseCase> sendAllDataUseCaseProvider,
      f_2<SyncAccountManageUseCase> accountUsecaseProvider,
      f_2<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
    return new AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory(module, sendAllDataUseCaseProvider, accountUsecaseProvider, syncAccountManageUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static so callers that already hold instances can skip the providers. The given module does
   * the actual construction.
   */
  public static AccountInfoPresenter provideAccountInfoPresenter(
      AccountInfoFragmentModule instance, SendAllDataUseCase sendAllDataUseCase,
      SyncAccountManageUseCase accountUsecase,
      SyncAccountManageUseCase syncAccountManageUseCase, UseCaseHandler useCaseHandler) {
    return e_2.d(instance.provideAccountInfoPresenter(sendAllDataUseCase, accountUsecase, syncAccountManageUseCase, useCaseHandler));
  }
}
