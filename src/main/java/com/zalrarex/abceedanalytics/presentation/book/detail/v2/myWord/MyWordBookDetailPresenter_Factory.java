/*
 * Constructs the book-detail presenter from nineteen use-case dependencies. create keeps one raw
 * Provider per dependency. get requests a value from each Provider, casts it to its use-case type,
 * and passes the nineteen values to newInstance, which calls the presenter constructor. The
 * factory holds no other state and caches nothing, so each get yields a separately constructed
 * presenter built from whatever the Providers return on that request.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetUpdatedStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddMyBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.RemoveMyBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

/**
 * Raw Factory with a covariant get, so typed callers receive MyWordBookDetailPresenter with no
 * cast of their own.
 */
public final class MyWordBookDetailPresenter_Factory implements Factory {
  private final Provider accountUseCaseProvider;

  private final Provider mMoveExternalFileToInternalUseCaseProvider;

  private final Provider mGetUpdatedStatusUseCaseProvider;

  /**
   * Despite its name, this Provider is cast in get to GetBookDetailUseCase.
   */
  private final Provider mBookUsecaseProvider;

  private final Provider mDeleteBooksLearningDataUseCaseProvider;

  private final Provider mDeleteBooksSoundFileUseCaseProvider;

  private final Provider mSyncManageLastUsedBookUseCaseProvider;

  private final Provider mAddMyBookUseCaseProvider;

  private final Provider mRemoveMyBookUseCaseProvider;

  /**
   * The my-word manage, account manage, my-books, record manage and handler types here are the
   * same ones the child-fragment presenter factories request. Whether both presenters end up with
   * one shared instance depends on how those Providers are bound, not on this class.
   */
  private final Provider mMyWordUseCaseProvider;

  private final Provider mFindUpdatedMyWordUseCaseProvider;

  private final Provider sendMyWordUseCaseProvider;

  private final Provider mGetUniqueKeyByRecordUseCaseProvider;

  private final Provider mFindContentsQuestionsUseCaseProvider;

  private final Provider mSyncManageContentsStatusUseCaseProvider;

  private final Provider mSyncManageRecordUseCaseProvider;

  private final Provider mSendActionLogUseCaseProvider;

  private final Provider myBooksUseCaseProvider;

  /**
   * Last in every list; its value reaches the presenter as handler, the final constructor
   * argument.
   */
  private final Provider mUseCaseHandlerProvider;

  /**
   * Private; instances come only from create. The order here, in create, in get and in newInstance
   * must stay aligned: every parameter is the same Provider type, so swapping two still compiles.
   */
  private MyWordBookDetailPresenter_Factory(
      Provider accountUseCaseProvider,
      Provider mMoveExternalFileToInternalUseCaseProvider,
      Provider mGetUpdatedStatusUseCaseProvider,
      Provider mBookUsecaseProvider,
      Provider mDeleteBooksLearningDataUseCaseProvider,
      Provider mDeleteBooksSoundFileUseCaseProvider,
      Provider mSyncManageLastUsedBookUseCaseProvider,
      Provider mAddMyBookUseCaseProvider,
      Provider mRemoveMyBookUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider mFindUpdatedMyWordUseCaseProvider,
      Provider sendMyWordUseCaseProvider,
      Provider mGetUniqueKeyByRecordUseCaseProvider,
      Provider mFindContentsQuestionsUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mSyncManageRecordUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider myBooksUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    // These are plain assignments with no checks, so a null Provider is only noticed when get
    // calls it.
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mMoveExternalFileToInternalUseCaseProvider = mMoveExternalFileToInternalUseCaseProvider;
    this.mGetUpdatedStatusUseCaseProvider = mGetUpdatedStatusUseCaseProvider;
    this.mBookUsecaseProvider = mBookUsecaseProvider;
    this.mDeleteBooksLearningDataUseCaseProvider = mDeleteBooksLearningDataUseCaseProvider;
    this.mDeleteBooksSoundFileUseCaseProvider = mDeleteBooksSoundFileUseCaseProvider;
    this.mSyncManageLastUsedBookUseCaseProvider = mSyncManageLastUsedBookUseCaseProvider;
    this.mAddMyBookUseCaseProvider = mAddMyBookUseCaseProvider;
    this.mRemoveMyBookUseCaseProvider = mRemoveMyBookUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.mFindUpdatedMyWordUseCaseProvider = mFindUpdatedMyWordUseCaseProvider;
    this.sendMyWordUseCaseProvider = sendMyWordUseCaseProvider;
    this.mGetUniqueKeyByRecordUseCaseProvider = mGetUniqueKeyByRecordUseCaseProvider;
    this.mFindContentsQuestionsUseCaseProvider = mFindContentsQuestionsUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mSyncManageRecordUseCaseProvider = mSyncManageRecordUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.myBooksUseCaseProvider = myBooksUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public MyWordBookDetailPresenter get() {
    // Worked position check: the fourth Provider, mBookUsecaseProvider, is cast to
    // GetBookDetailUseCase and arrives as gbduc, the fourth constructor argument. The eighth and
    // ninth Providers feed AddMyBookUseCase and RemoveMyBookUseCase. Arguments are evaluated left
    // to right, so if one Provider throws, the earlier ones have already been asked and the later
    // ones have not. A value that is not its cast type fails here with ClassCastException, not in
    // create.
    return newInstance((SyncAccountManageUseCase) accountUseCaseProvider.get(), (MoveExternalFileToInternalUseCase) mMoveExternalFileToInternalUseCaseProvider.get(), (GetUpdatedStatusUseCase) mGetUpdatedStatusUseCaseProvider.get(), (GetBookDetailUseCase) mBookUsecaseProvider.get(), (DeleteBooksLearningDataUseCase) mDeleteBooksLearningDataUseCaseProvider.get(), (DeleteBooksSoundFileUseCase) mDeleteBooksSoundFileUseCaseProvider.get(), (SyncManageLastUsedBookUseCase) mSyncManageLastUsedBookUseCaseProvider.get(), (AddMyBookUseCase) mAddMyBookUseCaseProvider.get(), (RemoveMyBookUseCase) mRemoveMyBookUseCaseProvider.get(), (SyncMyWordManageUseCase) mMyWordUseCaseProvider.get(), (FindUpdatedMyWordUseCase) mFindUpdatedMyWordUseCaseProvider.get(), (SendMyWordUseCase) sendMyWordUseCaseProvider.get(), (GetUniqueKeyByRecordUseCase) mGetUniqueKeyByRecordUseCaseProvider.get(), (FindContentsQuestionsUseCase) mFindContentsQuestionsUseCaseProvider.get(), (SyncManageContentsStatusUseCase) mSyncManageContentsStatusUseCaseProvider.get(), (SyncManageRecordUseCase) mSyncManageRecordUseCaseProvider.get(), (SendActionLogUseCase) mSendActionLogUseCaseProvider.get(), (SyncGetMyBooksUseCase) myBooksUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * Performs no validation and calls no Provider; a null Provider is kept and surfaces as a
   * NullPointerException only when get dereferences it.
   */
  public static MyWordBookDetailPresenter_Factory create(
      Provider accountUseCaseProvider,
      Provider mMoveExternalFileToInternalUseCaseProvider,
      Provider mGetUpdatedStatusUseCaseProvider,
      Provider mBookUsecaseProvider,
      Provider mDeleteBooksLearningDataUseCaseProvider,
      Provider mDeleteBooksSoundFileUseCaseProvider,
      Provider mSyncManageLastUsedBookUseCaseProvider,
      Provider mAddMyBookUseCaseProvider,
      Provider mRemoveMyBookUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider mFindUpdatedMyWordUseCaseProvider,
      Provider sendMyWordUseCaseProvider,
      Provider mGetUniqueKeyByRecordUseCaseProvider,
      Provider mFindContentsQuestionsUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mSyncManageRecordUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider myBooksUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new MyWordBookDetailPresenter_Factory(accountUseCaseProvider, mMoveExternalFileToInternalUseCaseProvider, mGetUpdatedStatusUseCaseProvider, mBookUsecaseProvider, mDeleteBooksLearningDataUseCaseProvider, mDeleteBooksSoundFileUseCaseProvider, mSyncManageLastUsedBookUseCaseProvider, mAddMyBookUseCaseProvider, mRemoveMyBookUseCaseProvider, mMyWordUseCaseProvider, mFindUpdatedMyWordUseCaseProvider, sendMyWordUseCaseProvider, mGetUniqueKeyByRecordUseCaseProvider, mFindContentsQuestionsUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mSyncManageRecordUseCaseProvider, mSendActionLogUseCaseProvider, myBooksUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Static, so a caller that already holds the nineteen use cases can skip Providers entirely.
   * Each call returns a new presenter, and newInstance itself checks none of its arguments for
   * null.
   */
  public static MyWordBookDetailPresenter newInstance(SyncAccountManageUseCase samuc,
      MoveExternalFileToInternalUseCase meftiuc, GetUpdatedStatusUseCase gusuc,
      GetBookDetailUseCase gbduc, DeleteBooksLearningDataUseCase dblduc,
      DeleteBooksSoundFileUseCase dbsfuc, SyncManageLastUsedBookUseCase smlubuc,
      AddMyBookUseCase ambuc, RemoveMyBookUseCase rmbuc, SyncMyWordManageUseCase smwmuc,
      FindUpdatedMyWordUseCase fumwuc, SendMyWordUseCase smwuc, GetUniqueKeyByRecordUseCase gukbruc,
      FindContentsQuestionsUseCase fcquc, SyncManageContentsStatusUseCase smcsuc,
      SyncManageRecordUseCase smruc, SendActionLogUseCase saluc, SyncGetMyBooksUseCase sgmbuc,
      UseCaseHandler handler) {
    return new MyWordBookDetailPresenter(samuc, meftiuc, gusuc, gbduc, dblduc, dbsfuc, smlubuc, ambuc, rmbuc, smwmuc, fumwuc, smwuc, gukbruc, fcquc, smcsuc, smruc, saluc, sgmbuc, handler);
  }
}
