/*
 * Dagger factory for ConfirmTestAmountSelectionPresenter, built by a module method from eight
 * dependencies. They are the account, contents-status, my-word, action-log and mock-exam use
 * cases, a use-case handler, and the confirm-test use case and store. get resolves each provider
 * in parameter order and passes the results, with the module, to the static provide method. That
 * method rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

public final class ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestAmountSelectionPresenterFactory implements Factory {
  /**
   * Module whose provideConfirmTestAmountSelectionPresenter builds the presenter; the other module
   * factories for this screen hold a module of the same type.
   */
  private final ConfirmTestAmountSelectionActivityModule module;

  private final Provider accountUseCaseProvider;

  private final Provider syncManageContentsStatusUseCaseProvider;

  private final Provider myWordUseCaseProvider;

  private final Provider mSendActionLogUseCaseProvider;

  private final Provider mockExamUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * Supplies the ConfirmTestUseCase, which
   * ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory builds from its own
   * store provider.
   */
  private final Provider useCaseProvider;

  /**
   * Supplies a ConfirmTestStore. The presenter and the use case get the same store object only if
   * the store binding behind both providers is scoped; nothing here enforces that.
   */
  private final Provider storeProvider;

  private ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestAmountSelectionPresenterFactory(
      ConfirmTestAmountSelectionActivityModule module,
      Provider accountUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider myWordUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mockExamUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider useCaseProvider, Provider storeProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConfirmTestAmountSelectionPresenter get() {
    // Resolves all eight providers on each call, in the order of the module method's parameters,
    // and caches none of them.
    return provideConfirmTestAmountSelectionPresenter(module, (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (SyncMyWordManageUseCase) myWordUseCaseProvider.get(), (SendTutorialActionLogUseCase) mSendActionLogUseCaseProvider.get(), (MockExamUseCase) mockExamUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (ConfirmTestUseCase) useCaseProvider.get(), (ConfirmTestStore) storeProvider.get());
  }

  public static ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestAmountSelectionPresenterFactory create(
      ConfirmTestAmountSelectionActivityModule module,
      Provider accountUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider myWordUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mockExamUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider useCaseProvider, Provider storeProvider) {
    // All eight providers share the raw Provider type, so their order here must match the
    // constructor's; a swap compiles and fails only at the casts in get.
    return new ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestAmountSelectionPresenterFactory(module, accountUseCaseProvider, syncManageContentsStatusUseCaseProvider, myWordUseCaseProvider, mSendActionLogUseCaseProvider, mockExamUseCaseProvider, useCaseHandlerProvider, useCaseProvider, storeProvider);
  }

  public static ConfirmTestAmountSelectionPresenter provideConfirmTestAmountSelectionPresenter(
      ConfirmTestAmountSelectionActivityModule instance,
      SyncAccountManageUseCase accountUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      SyncMyWordManageUseCase myWordUseCase, SendTutorialActionLogUseCase mSendActionLogUseCase,
      MockExamUseCase mockExamUseCase, UseCaseHandler useCaseHandler,
      ConfirmTestUseCase useCase, ConfirmTestStore store) {
    // A null from the module becomes a NullPointerException from checkNotNullFromProvides instead
    // of a null presenter. The cast is needed because the module call passes through the untyped
    // Preconditions method.
    return (ConfirmTestAmountSelectionPresenter) Preconditions.checkNotNullFromProvides(instance.provideConfirmTestAmountSelectionPresenter(accountUseCase, syncManageContentsStatusUseCase, myWordUseCase, mSendActionLogUseCase, mockExamUseCase, useCaseHandler, useCase, store));
  }
}
