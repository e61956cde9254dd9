package com.zalrarex.abceedanalytics.presentation.account.toeic_score;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.FindUserScoreHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Builds ToeicScorePresenter from two use cases and a UseCaseHandler. The private constructor
 * means instances come only from create().
 */
public final class ToeicScorePresenter_Factory implements b_2<ToeicScorePresenter> {
  private final f_2<SyncAccountManageUseCase> accountUsecaseProvider;

  private final f_2<FindUserScoreHistoryUseCase> findUserScoreHistoryUseCaseProvider;

  private final f_2<UseCaseHandler> mUseCaseHandlerProvider;

  private ToeicScorePresenter_Factory(f_2<SyncAccountManageUseCase> accountUsecaseProvider,
      f_2<FindUserScoreHistoryUseCase> findUserScoreHistoryUseCaseProvider,
      f_2<UseCaseHandler> mUseCaseHandlerProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.findUserScoreHistoryUseCaseProvider = findUserScoreHistoryUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public ToeicScorePresenter get() {
    // Providers are read in constructor-argument order on every call. Each get() always constructs
    // a new presenter, though its dependencies may be shared.
    return newInstance(accountUsecaseProvider.get(), findUserScoreHistoryUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static ToeicScorePresenter_Factory create(
      f_2<SyncAccountManageUseCase> accountUsecaseProvider,
      f_2<FindUserScoreHistoryUseCase> findUserScoreHistoryUseCaseProvider,
      f_2<UseCaseHandler> mUseCaseHandlerProvider) {
    return new ToeicScorePresenter_Factory(accountUsecaseProvider, findUserScoreHistoryUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The argument order must match the
   * ToeicScorePresenter constructor.
   */
  public static ToeicScorePresenter newInstance(SyncAccountManageUseCase accountUsecase,
      FindUserScoreHistoryUseCase findUserScoreHistoryUseCase, UseCaseHandler mUseCaseHandler) {
    return new ToeicScorePresenter(accountUsecase, findUserScoreHistoryUseCase, mUseCaseHandler);
  }
}
