/*
 * Builds a BookMarkContentsPresenter by calling its constructor with values read from seven
 * providers, without going through any module. Its inputs are two bookmark use cases, two contents
 * use cases, an OriginalPhraseUseCase, an OriginalPhraseStore and a UseCaseHandler. The private
 * constructor leaves create as the entry point, and newInstance lets a caller that already holds
 * the instances build a presenter without providers. No instance is cached between calls.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;

public final class BookMarkContentsPresenter_Factory implements Factory {
  /**
   * The seven Provider fields match newInstance's parameters in order; get relies on that order
   * when it casts each value.
   */
  private final Provider mSyncManageBookMarkUseCaseProvider;

  private final Provider deleteCategoryContentProvider;

  private final Provider findContentsQuestionsUseCaseProvider;

  private final Provider mSyncManageContentsStatusUseCaseProvider;

  private final Provider originalPhraseUseCaseProvider;

  private final Provider originalPhraseStoreProvider;

  private final Provider mUseCaseHandlerProvider;

  /**
   * Keeps references only, so a null provider surfaces as a NullPointerException on the first get.
   */
  private BookMarkContentsPresenter_Factory(
      Provider mSyncManageBookMarkUseCaseProvider,
      Provider deleteCategoryContentProvider,
      Provider findContentsQuestionsUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider originalPhraseUseCaseProvider,
      Provider originalPhraseStoreProvider,
      Provider mUseCaseHandlerProvider) {
    this.mSyncManageBookMarkUseCaseProvider = mSyncManageBookMarkUseCaseProvider;
    this.deleteCategoryContentProvider = deleteCategoryContentProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  /**
   * Providers are read left to right in field order on every call. If one throws, the later ones
   * stay unread and no presenter is built.
   */
  @Override
  public BookMarkContentsPresenter get() {
    return newInstance((SyncManageBookMarkUseCase) mSyncManageBookMarkUseCaseProvider.get(), (DeleteCategoryContentUseCase) deleteCategoryContentProvider.get(), (FindContentsQuestionsUseCase) findContentsQuestionsUseCaseProvider.get(), (SyncManageContentsStatusUseCase) mSyncManageContentsStatusUseCaseProvider.get(), (OriginalPhraseUseCase) originalPhraseUseCaseProvider.get(), (OriginalPhraseStore) originalPhraseStoreProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * All parameters are Provider, so swapping two of them compiles and only fails later, as a
   * ClassCastException in get.
   */
  public static BookMarkContentsPresenter_Factory create(
      Provider mSyncManageBookMarkUseCaseProvider,
      Provider deleteCategoryContentProvider,
      Provider findContentsQuestionsUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider originalPhraseUseCaseProvider,
      Provider originalPhraseStoreProvider,
      Provider mUseCaseHandlerProvider) {
    return new BookMarkContentsPresenter_Factory(mSyncManageBookMarkUseCaseProvider, deleteCategoryContentProvider, findContentsQuestionsUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider, mUseCaseHandlerProvider);
  }

  /**
   * Calls the constructor directly, so the result is never null and needs no null check, unlike
   * the module route.
   */
  public static BookMarkContentsPresenter newInstance(
      SyncManageBookMarkUseCase mSyncManageBookMarkUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      FindContentsQuestionsUseCase findContentsQuestionsUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      OriginalPhraseUseCase originalPhraseUseCase, OriginalPhraseStore originalPhraseStore,
      UseCaseHandler mUseCaseHandler) {
    return new BookMarkContentsPresenter(mSyncManageBookMarkUseCase, deleteCategoryContentUseCase, findContentsQuestionsUseCase, mSyncManageContentsStatusUseCase, originalPhraseUseCase, originalPhraseStore, mUseCaseHandler);
  }
}
