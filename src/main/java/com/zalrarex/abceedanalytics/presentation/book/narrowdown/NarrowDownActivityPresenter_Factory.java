/*
 * Dagger factory that builds NarrowDownActivityPresenter by calling its constructor directly,
 * unlike the module-based factory in the same package, which delegates to
 * NarrowDownActivityModule. It holds eight providers, one for each constructor parameter. The
 * static create method wraps them. Each get takes one value from every provider in parameter order
 * and passes them to newInstance, which always constructs a new presenter. No null check is
 * applied, because a constructor cannot return null. The factory keeps no other state, so any
 * sharing of use cases between presenters comes only from the providers.
 */
package com.zalrarex.abceedanalytics.presentation.book.narrowdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.FindQuestionHistoriesCountUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.AlbumUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;

public final class NarrowDownActivityPresenter_Factory implements Factory<NarrowDownActivityPresenter> {
  /**
   * First constructor argument. The remaining provider fields keep the presenter's parameter
   * order: histories count, contents status, account, narrow-down, acquire status, album, then the
   * handler.
   */
  private final Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider;

  private final Provider<FindQuestionHistoriesCountUseCase> mFindQuestionHistoriesCountUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<NarrowDownUseCase> narrowDownUseCaseProvider;

  private final Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider;

  private final Provider<AlbumUseCase> albumUseCaseProvider;

  /**
   * Eighth and last argument. get asks for it only after the seven use cases have been obtained.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private NarrowDownActivityPresenter_Factory(
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<FindQuestionHistoriesCountUseCase> mFindQuestionHistoriesCountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider,
      Provider<AlbumUseCase> albumUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mManageNarrowDownConditionUseCaseProvider = mManageNarrowDownConditionUseCaseProvider;
    this.mFindQuestionHistoriesCountUseCaseProvider = mFindQuestionHistoriesCountUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.narrowDownUseCaseProvider = narrowDownUseCaseProvider;
    this.joinAcquireStatusUseCaseProvider = joinAcquireStatusUseCaseProvider;
    this.albumUseCaseProvider = albumUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public NarrowDownActivityPresenter get() {
    // Eight provider calls, made from left to right. For example, if
    // mSyncManageContentsStatusUseCaseProvider throws, the first two values have already been
    // fetched but the last five are never requested and no presenter is built.
    return newInstance(mManageNarrowDownConditionUseCaseProvider.get(), mFindQuestionHistoriesCountUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), accountUseCaseProvider.get(), narrowDownUseCaseProvider.get(), joinAcquireStatusUseCaseProvider.get(), albumUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static NarrowDownActivityPresenter_Factory create(
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<FindQuestionHistoriesCountUseCase> mFindQuestionHistoriesCountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider,
      Provider<AlbumUseCase> albumUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // The constructor is private, so this is the only way to make the factory.
    return new NarrowDownActivityPresenter_Factory(mManageNarrowDownConditionUseCaseProvider, mFindQuestionHistoriesCountUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, accountUseCaseProvider, narrowDownUseCaseProvider, joinAcquireStatusUseCaseProvider, albumUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Constructs the presenter from values the caller already holds, skipping the providers. get
   * uses this so that both paths build the presenter identically.
   */
  public static NarrowDownActivityPresenter newInstance(
      ManageNarrowDownConditionUseCase mManageNarrowDownConditionUseCase,
      FindQuestionHistoriesCountUseCase mFindQuestionHistoriesCountUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      SyncAccountManageUseCase accountUseCase, NarrowDownUseCase narrowDownUseCase,
      JoinAcquireStatusUseCase joinAcquireStatusUseCase, AlbumUseCase albumUseCase,
      UseCaseHandler mUseCaseHandler) {
    // Arguments are passed in the same positions as the parameters; changing the presenter's
    // constructor order means changing this call and get.
    return new NarrowDownActivityPresenter(mManageNarrowDownConditionUseCase, mFindQuestionHistoriesCountUseCase, mSyncManageContentsStatusUseCase, accountUseCase, narrowDownUseCase, joinAcquireStatusUseCase, albumUseCase, mUseCaseHandler);
  }
}
