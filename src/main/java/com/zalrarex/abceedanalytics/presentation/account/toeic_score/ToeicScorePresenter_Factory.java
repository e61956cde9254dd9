/*
 * Builds ToeicScorePresenter through its constructor from three providers: a
 * SyncAccountManageUseCase, a FindUserScoreHistoryUseCase and a UseCaseHandler. create() only
 * stores the providers. get() reads each one on every call and passes the values to newInstance in
 * that order, so nothing is resolved until a presenter is asked for.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.FindUserScoreHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class ToeicScorePresenter_Factory implements Factory<ToeicScorePresenter> {
  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<FindUserScoreHistoryUseCase> findUserScoreHistoryUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private ToeicScorePresenter_Factory(Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<FindUserScoreHistoryUseCase> findUserScoreHistoryUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.findUserScoreHistoryUseCaseProvider = findUserScoreHistoryUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public ToeicScorePresenter get() {
    // Providers are read left to right: account use case first, then history use case, then
    // handler. An exception from one stops the later ones.
    return newInstance(accountUsecaseProvider.get(), findUserScoreHistoryUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static ToeicScorePresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<FindUserScoreHistoryUseCase> findUserScoreHistoryUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new ToeicScorePresenter_Factory(accountUsecaseProvider, findUserScoreHistoryUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static ToeicScorePresenter newInstance(SyncAccountManageUseCase accountUsecase,
      FindUserScoreHistoryUseCase findUserScoreHistoryUseCase, UseCaseHandler mUseCaseHandler) {
    // No null checks here: whatever the providers return goes straight to the constructor.
    return new ToeicScorePresenter(accountUsecase, findUserScoreHistoryUseCase, mUseCaseHandler);
  }
}
