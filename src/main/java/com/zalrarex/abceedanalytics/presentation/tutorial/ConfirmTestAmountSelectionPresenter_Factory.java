/*
 * Turns eight Provider sources into a ConfirmTestAmountSelectionPresenter on each get() call.
 * get() pulls one value from every source and casts each to the use case, store or handler type at
 * the same position. It then passes them to newInstance, which calls the presenter's constructor.
 * Callers that already hold all eight dependencies can call newInstance directly and bypass the
 * Providers entirely.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

/**
 * Builds a ConfirmTestAmountSelectionPresenter from eight Provider sources, one for each constructor
 * argument. Instances come only through create(), because the constructor is private.
 */
public final class ConfirmTestAmountSelectionPresenter_Factory implements Factory {
  /**
   * Each Provider field is written once by the constructor and read only in get(). Its position
   * matches the presenter constructor argument it feeds.
   */
  private final Provider accountUseCaseProvider;

  private final Provider mSyncManageContentsStatusUseCaseProvider;

  private final Provider mMyWordUseCaseProvider;

  private final Provider mSendActionLogUseCaseProvider;

  private final Provider mockExamUseCaseProvider;

  private final Provider confirmTestUseCaseProvider;

  private final Provider storeProvider;

  private final Provider mUseCaseHandlerProvider;

  /**
   * Only stores the sources. No Provider is called here, so nothing is built until get() runs.
   */
  private ConfirmTestAmountSelectionPresenter_Factory(
      Provider accountUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mockExamUseCaseProvider,
      Provider confirmTestUseCaseProvider, Provider storeProvider,
      Provider mUseCaseHandlerProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.confirmTestUseCaseProvider = confirmTestUseCaseProvider;
    this.storeProvider = storeProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public ConfirmTestAmountSelectionPresenter get() {
    // Java evaluates arguments left to right, so the Providers are asked in field order, from the
    // account use case to the handler. Every call asks them all again. If one throws or yields a
    // value of the wrong type, the presenter is never constructed.
    return newInstance((SyncAccountManageUseCase) accountUseCaseProvider.get(), (SyncManageContentsStatusUseCase) mSyncManageContentsStatusUseCaseProvider.get(), (SyncMyWordManageUseCase) mMyWordUseCaseProvider.get(), (SendTutorialActionLogUseCase) mSendActionLogUseCaseProvider.get(), (MockExamUseCase) mockExamUseCaseProvider.get(), (ConfirmTestUseCase) confirmTestUseCaseProvider.get(), (ConfirmTestStore) storeProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * All eight parameters share the type Provider, so swapping two of them still compiles. The mistake
   * only shows up as a ClassCastException on the first get().
   */
  public static ConfirmTestAmountSelectionPresenter_Factory create(
      Provider accountUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mockExamUseCaseProvider,
      Provider confirmTestUseCaseProvider, Provider storeProvider,
      Provider mUseCaseHandlerProvider) {
    // Passes the sources through unchecked and in the same order. A null Provider therefore
    // surfaces as a NullPointerException only when get() first calls it.
    return new ConfirmTestAmountSelectionPresenter_Factory(accountUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mMyWordUseCaseProvider, mSendActionLogUseCaseProvider, mockExamUseCaseProvider, confirmTestUseCaseProvider, storeProvider, mUseCaseHandlerProvider);
  }

  /**
   * Takes ready-made dependencies and skips the Provider sources. Argument order must match the
   * presenter's constructor.
   */
  public static ConfirmTestAmountSelectionPresenter newInstance(
      SyncAccountManageUseCase accountUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      SyncMyWordManageUseCase mMyWordUseCase,
      SendTutorialActionLogUseCase mSendActionLogUseCase, MockExamUseCase mockExamUseCase,
      ConfirmTestUseCase confirmTestUseCase, ConfirmTestStore store, UseCaseHandler mUseCaseHandler) {
    // Returns a new presenter on every call. This class keeps no reference to any presenter it
    // builds.
    return new ConfirmTestAmountSelectionPresenter(accountUseCase, mSyncManageContentsStatusUseCase, mMyWordUseCase, mSendActionLogUseCase, mockExamUseCase, confirmTestUseCase, store, mUseCaseHandler);
  }
}
