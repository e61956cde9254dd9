package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;

/**
 * Builds BookMarkContentsPresenter by calling its constructor directly, without going through
 * BookMarkContentsActivityModule.
 */
public final class BookMarkContentsPresenter_Factory implements b_2 {
  private final f_2 mSyncManageBookMarkUseCaseProvider;

  private final f_2 deleteCategoryContentProvider;

  private final f_2 findContentsQuestionsUseCaseProvider;

  private final f_2 mSyncManageContentsStatusUseCaseProvider;

  private final f_2 originalPhraseUseCaseProvider;

  private final f_2 originalPhraseStoreProvider;

  private final f_2 mUseCaseHandlerProvider;

  private BookMarkContentsPresenter_Factory(
      f_2 mSyncManageBookMarkUseCaseProvider,
      f_2 deleteCategoryContentProvider,
      f_2 findContentsQuestionsUseCaseProvider,
      f_2 mSyncManageContentsStatusUseCaseProvider,
      f_2 originalPhraseUseCaseProvider,
      f_2 originalPhraseStoreProvider,
      f_2 mUseCaseHandlerProvider) {
    this.mSyncManageBookMarkUseCaseProvider = mSyncManageBookMarkUseCaseProvider;
    this.deleteCategoryContentProvider = deleteCategoryContentProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public BookMarkContentsPresenter get() {
    // Resolves all seven providers on every call, and each call constructs a fresh presenter.
    return newInstance((SyncManageBookMarkUseCase) mSyncManageBookMarkUseCaseProvider.get(), (DeleteCategoryContentUseCase) deleteCategoryContentProvider.get(), (FindContentsQuestionsUseCase) findContentsQuestionsUseCaseProvider.get(), (SyncManageContentsStatusUseCase) mSyncManageContentsStatusUseCaseProvider.get(), (OriginalPhraseUseCase) originalPhraseUseCaseProvider.get(), (OriginalPhraseStore) originalPhraseStoreProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * All parameters are f_2, so swapping two of them compiles and only fails later, as a
   * ClassCastException in get.
   */
  public static BookMarkContentsPresenter_Factory create(
      f_2 mSyncManageBookMarkUseCaseProvider,
      f_2 deleteCategoryContentProvider,
      f_2 findContentsQuestionsUseCaseProvider,
      f_2 mSyncManageContentsStatusUseCaseProvider,
      f_2 originalPhraseUseCaseProvider,
      f_2 originalPhraseStoreProvider,
      f_2 mUseCaseHandlerProvider) {
    return new BookMarkContentsPresenter_Factory(mSyncManageBookMarkUseCaseProvider, deleteCategoryContentProvider, findContentsQuestionsUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider, mUseCaseHandlerProvider);
  }

  public static BookMarkContentsPresenter newInstance(
      SyncManageBookMarkUseCase mSyncManageBookMarkUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      FindContentsQuestionsUseCase findContentsQuestionsUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      OriginalPhraseUseCase originalPhraseUseCase, OriginalPhraseStore originalPhraseStore,
      UseCaseHandler mUseCaseHandler) {
    // Argument order follows the presenter constructor: four bookmark and contents use cases, then
    // originalPhraseUseCase and originalPhraseStore, then the handler.
    return new BookMarkContentsPresenter(mSyncManageBookMarkUseCase, deleteCategoryContentUseCase, findContentsQuestionsUseCase, mSyncManageContentsStatusUseCase, originalPhraseUseCase, originalPhraseStore, mUseCaseHandler);
  }
}
