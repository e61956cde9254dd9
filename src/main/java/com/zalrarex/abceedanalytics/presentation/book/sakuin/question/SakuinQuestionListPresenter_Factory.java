/*
 * Builds a SakuinQuestionListPresenter for Dagger from fifteen providers, one for each constructor
 * dependency. create stores the providers without resolving them. Each get() call then asks every
 * provider for a value and passes the fifteen results, in a fixed order, to newInstance, which
 * calls the presenter constructor. newInstance can also be called directly with ready-made
 * objects, skipping the providers. The argument order is positional across the constructor,
 * create, get and newInstance, so adding or removing a dependency means changing all four
 * together.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin.question;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;

/**
 * Holds only providers, never resolved objects, so nothing the presenter needs is built until
 * get() runs; one factory can therefore serve many presenter instances.
 */
public final class SakuinQuestionListPresenter_Factory implements Factory<SakuinQuestionListPresenter> {
  /**
   * Each field below is final and set once by the constructor. The factory does no null checks, so
   * a null provider only fails when get() dereferences it.
   */
  private final Provider<SyncAccountManageUseCase> mAccountUsecaseProvider;

  private final Provider<GetBookContentsTreeWordUseCase> mGetBookContentsTreeWordUseCaseProvider;

  private final Provider<GetBookContentsTreeTopUseCase> mBookContentsTreeTopUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<SyncManageDownloadFileUseCase> mDownloadUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> mFindContentsQuestionsUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider;

  private final Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  private final Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider;

  private final Provider<OriginalPhraseStore> originalPhraseStoreProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider;

  /**
   * Private, so code outside goes through create. It copies each provider into the matching field,
   * with no validation or reordering.
   */
  private SakuinQuestionListPresenter_Factory(
      Provider<SyncAccountManageUseCase> mAccountUsecaseProvider,
      Provider<GetBookContentsTreeWordUseCase> mGetBookContentsTreeWordUseCaseProvider,
      Provider<GetBookContentsTreeTopUseCase> mBookContentsTreeTopUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> mDownloadUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> mFindContentsQuestionsUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    this.mAccountUsecaseProvider = mAccountUsecaseProvider;
    this.mGetBookContentsTreeWordUseCaseProvider = mGetBookContentsTreeWordUseCaseProvider;
    this.mBookContentsTreeTopUseCaseProvider = mBookContentsTreeTopUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mDownloadUseCaseProvider = mDownloadUseCaseProvider;
    this.mFindContentsQuestionsUrlUseCaseProvider = mFindContentsQuestionsUrlUseCaseProvider;
    this.mFindContentsQuestionsUseCaseProvider = mFindContentsQuestionsUseCaseProvider;
    this.mUpdateContentsStatusUseCaseProvider = mUpdateContentsStatusUseCaseProvider;
    this.mNarrowDownUseCaseProvider = mNarrowDownUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
  }

  @Override
  public SakuinQuestionListPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in declared
    // order, from the account use case first to the permission check last. If one of them throws,
    // the later providers are not queried and no presenter is built. Whether each call yields a
    // fresh object or a shared one is decided by that provider's own binding, not here.
    return newInstance(mAccountUsecaseProvider.get(), mGetBookContentsTreeWordUseCaseProvider.get(), mBookContentsTreeTopUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mDownloadUseCaseProvider.get(), mFindContentsQuestionsUrlUseCaseProvider.get(), mFindContentsQuestionsUseCaseProvider.get(), mUpdateContentsStatusUseCaseProvider.get(), mNarrowDownUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), mMyWordUseCaseProvider.get(), originalPhraseUseCaseProvider.get(), originalPhraseStoreProvider.get(), mUseCaseHandlerProvider.get(), bookPermissionCheckUseCaseProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. It only forwards the fifteen providers to the
   * private constructor, so calling it resolves no dependency and has no other effect.
   */
  public static SakuinQuestionListPresenter_Factory create(
      Provider<SyncAccountManageUseCase> mAccountUsecaseProvider,
      Provider<GetBookContentsTreeWordUseCase> mGetBookContentsTreeWordUseCaseProvider,
      Provider<GetBookContentsTreeTopUseCase> mBookContentsTreeTopUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> mDownloadUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> mFindContentsQuestionsUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    return new SakuinQuestionListPresenter_Factory(mAccountUsecaseProvider, mGetBookContentsTreeWordUseCaseProvider, mBookContentsTreeTopUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mDownloadUseCaseProvider, mFindContentsQuestionsUrlUseCaseProvider, mFindContentsQuestionsUseCaseProvider, mUpdateContentsStatusUseCaseProvider, mNarrowDownUseCaseProvider, updateDailyStudyTimeUseCaseProvider, mMyWordUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider, mUseCaseHandlerProvider, bookPermissionCheckUseCaseProvider);
  }

  /**
   * Constructs the presenter from objects that are already resolved. get() goes through here, and
   * code that builds a presenter by hand can call it with its own instances instead of providers.
   */
  public static SakuinQuestionListPresenter newInstance(SyncAccountManageUseCase mAccountUsecase,
      GetBookContentsTreeWordUseCase mGetBookContentsTreeWordUseCase,
      GetBookContentsTreeTopUseCase mBookContentsTreeTopUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      SyncManageDownloadFileUseCase mDownloadUseCase,
      FindContentsQuestionsUrlUseCase mFindContentsQuestionsUrlUseCase,
      FindContentsQuestionsUseCase mFindContentsQuestionsUseCase,
      UpdateContentsStatusUseCase mUpdateContentsStatusUseCase, NarrowDownUseCase mNarrowDownUseCase,
      UpdateDailyStudyTimeUseCase updateDailyStudyTimeUseCase, SyncMyWordManageUseCase mMyWordUseCase,
      OriginalPhraseUseCase originalPhraseUseCase, OriginalPhraseStore originalPhraseStore,
      UseCaseHandler mUseCaseHandler, BookPermissionCheckUseCase bookPermissionCheckUseCase) {
    return new SakuinQuestionListPresenter(mAccountUsecase, mGetBookContentsTreeWordUseCase, mBookContentsTreeTopUseCase, mSyncManageContentsStatusUseCase, mDownloadUseCase, mFindContentsQuestionsUrlUseCase, mFindContentsQuestionsUseCase, mUpdateContentsStatusUseCase, mNarrowDownUseCase, updateDailyStudyTimeUseCase, mMyWordUseCase, originalPhraseUseCase, originalPhraseStore, mUseCaseHandler, bookPermissionCheckUseCase);
  }
}
