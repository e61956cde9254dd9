/*
 * Builds EditScoreHistoryPresenter instances for Dagger from five providers: a sync-account use
 * case, the add, update and delete score-history use cases, and a use-case handler. create stores
 * the providers without resolving them. Each get() call then asks every provider for a value and
 * passes the results to newInstance, which calls the presenter constructor. Whether two get()
 * calls share use-case instances depends on how each provider is bound, not on this class.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.AddUserScoreHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.DeleteUserScoreHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateUserScoreHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class EditScoreHistoryPresenter_Factory implements Factory<EditScoreHistoryPresenter> {
  /**
   * The providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<AddUserScoreHistoryUseCase> addUserScoreHistoryUseCaseProvider;

  private final Provider<UpdateUserScoreHistoryUseCase> updateUserScoreHistoryUseCaseProvider;

  private final Provider<DeleteUserScoreHistoryUseCase> deleteUserScoreHistoryUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private EditScoreHistoryPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<AddUserScoreHistoryUseCase> addUserScoreHistoryUseCaseProvider,
      Provider<UpdateUserScoreHistoryUseCase> updateUserScoreHistoryUseCaseProvider,
      Provider<DeleteUserScoreHistoryUseCase> deleteUserScoreHistoryUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.addUserScoreHistoryUseCaseProvider = addUserScoreHistoryUseCaseProvider;
    this.updateUserScoreHistoryUseCaseProvider = updateUserScoreHistoryUseCaseProvider;
    this.deleteUserScoreHistoryUseCaseProvider = deleteUserScoreHistoryUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public EditScoreHistoryPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, from account sync first to the handler last. A provider that
    // throws stops the presenter from being built.
    return newInstance(accountUsecaseProvider.get(), addUserScoreHistoryUseCaseProvider.get(), updateUserScoreHistoryUseCaseProvider.get(), deleteUserScoreHistoryUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static EditScoreHistoryPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<AddUserScoreHistoryUseCase> addUserScoreHistoryUseCaseProvider,
      Provider<UpdateUserScoreHistoryUseCase> updateUserScoreHistoryUseCaseProvider,
      Provider<DeleteUserScoreHistoryUseCase> deleteUserScoreHistoryUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new EditScoreHistoryPresenter_Factory(accountUsecaseProvider, addUserScoreHistoryUseCaseProvider, updateUserScoreHistoryUseCaseProvider, deleteUserScoreHistoryUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Can be called without any providers when the five dependencies are already at hand. It adds no
   * null checks of its own.
   */
  public static EditScoreHistoryPresenter newInstance(SyncAccountManageUseCase accountUsecase,
      AddUserScoreHistoryUseCase addUserScoreHistoryUseCase,
      UpdateUserScoreHistoryUseCase updateUserScoreHistoryUseCase,
      DeleteUserScoreHistoryUseCase deleteUserScoreHistoryUseCase, UseCaseHandler mUseCaseHandler) {
    return new EditScoreHistoryPresenter(accountUsecase, addUserScoreHistoryUseCase, updateUserScoreHistoryUseCase, deleteUserScoreHistoryUseCase, mUseCaseHandler);
  }
}
