/*
 * Creates AccountInfoPresenter instances through its constructor. create stores four providers;
 * each get() resolves them and passes the values to newInstance, which calls the constructor.
 * newInstance can also be used alone to build a presenter from values already in hand.
 */
package com.zalrarex.abceedanalytics.presentation.account.info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAllDataUseCase;

public final class AccountInfoPresenter_Factory implements Factory<AccountInfoPresenter> {
  private final Provider<SendAllDataUseCase> mSendAllDataUseCaseProvider;

  /**
   * Has the same type as syncAccountManageUseCaseProvider; the constructor tells the two apart
   * only by position.
   */
  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private AccountInfoPresenter_Factory(
      Provider<SendAllDataUseCase> mSendAllDataUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mSendAllDataUseCaseProvider = mSendAllDataUseCaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    // Calls the four providers in declaration order on each get() and keeps no presenter, so every
    // call returns a new one.
    return newInstance(mSendAllDataUseCaseProvider.get(), accountUsecaseProvider.get(), syncAccountManageUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static AccountInfoPresenter_Factory create(
      Provider<SendAllDataUseCase> mSendAllDataUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new AccountInfoPresenter_Factory(mSendAllDataUseCaseProvider, accountUsecaseProvider, syncAccountManageUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static AccountInfoPresenter newInstance(SendAllDataUseCase sendAllDataUseCase,
      SyncAccountManageUseCase accountUsecase, SyncAccountManageUseCase syncAccountManageUseCase,
      UseCaseHandler mUseCaseHandler) {
    // Argument order follows the constructor: sendAllDataUseCase, then the two
    // SyncAccountManageUseCase values, then the handler.
    return new AccountInfoPresenter(sendAllDataUseCase, accountUsecase, syncAccountManageUseCase, mUseCaseHandler);
  }
}
