/*
 * Builds a ContentsExplanationPresenter from twenty dependencies. create captures one Provider per
 * dependency. Each call to get pulls a value from every provider and passes all twenty, in a fixed
 * order, to newInstance, which calls the presenter's constructor. newInstance can also be called
 * directly with values already in hand, without any providers. The factory holds nothing but the
 * providers it was given, so one factory can serve any number of get calls.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateBrowsingHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.grammar.FetchGrammarCheckSuggestsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Callers see only get through the Factory interface; whether they keep the presenter or ask for a
 * new one each time is decided outside this class.
 */
public final class ContentsExplanationPresenter_Factory implements Factory<ContentsExplanationPresenter> {
  /**
   * The twenty provider fields hold no dependency values themselves and are read only inside get.
   * Their order matches the parameter order of the constructor, create and newInstance, and all
   * four lists must change together when a dependency is added or removed.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider;

  private final Provider<UpdateBrowsingHistoryUseCase> mUpdateBrowsingHistoryUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  private final Provider<DeleteCategoryContentUseCase> deleteCategoryContentUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider;

  private final Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider;

  private final Provider<SyncManageDownloadFileUseCase> mDownloadUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider;

  private final Provider<FetchGrammarCheckSuggestsUseCase> mFetchGrammarCheckSuggestUseCaseProvider;

  private final Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<AudioRecognitionStore> audioRecognitionStoreProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<PronounceUseCase> pronounceUseCaseProvider;

  private final Provider<PronounceStore> pronounceStoreProvider;

  private final Provider<FluxDispatcher> fluxDispatcherProvider;

  /**
   * Private, reached only through create. It stores each argument unchanged without null checks,
   * so a missing provider surfaces only as an exception when get runs.
   */
  private ContentsExplanationPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<UpdateBrowsingHistoryUseCase> mUpdateBrowsingHistoryUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> deleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> mDownloadUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider,
      Provider<FetchGrammarCheckSuggestsUseCase> mFetchGrammarCheckSuggestUseCaseProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<AudioRecognitionStore> audioRecognitionStoreProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<PronounceUseCase> pronounceUseCaseProvider,
      Provider<PronounceStore> pronounceStoreProvider,
      Provider<FluxDispatcher> fluxDispatcherProvider) {
    // Each assignment mirrors its parameter one for one; nothing is derived, wrapped or reordered
    // here.
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mUpdateContentsStatusUseCaseProvider = mUpdateContentsStatusUseCaseProvider;
    this.mUpdateBrowsingHistoryUseCaseProvider = mUpdateBrowsingHistoryUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mManagePlayingInfoUseCaseProvider = mManagePlayingInfoUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.deleteCategoryContentUseCaseProvider = deleteCategoryContentUseCaseProvider;
    this.mSyncManageBookMarkUseCaseProvider = mSyncManageBookMarkUseCaseProvider;
    this.mSyncManageMemoUseCaseProvider = mSyncManageMemoUseCaseProvider;
    this.mDownloadUseCaseProvider = mDownloadUseCaseProvider;
    this.mFindContentsQuestionsUrlUseCaseProvider = mFindContentsQuestionsUrlUseCaseProvider;
    this.mFetchGrammarCheckSuggestUseCaseProvider = mFetchGrammarCheckSuggestUseCaseProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.audioRecognitionStoreProvider = audioRecognitionStoreProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.pronounceUseCaseProvider = pronounceUseCaseProvider;
    this.pronounceStoreProvider = pronounceStoreProvider;
    this.fluxDispatcherProvider = fluxDispatcherProvider;
  }

  /**
   * Java evaluates the twenty get calls left to right, from the account use case to the
   * dispatcher, before the constructor runs. If any provider throws, the ones after it are not
   * asked and no presenter is built. One get makes twenty provider calls and one constructor call,
   * so three gets make sixty provider calls.
   */
  @Override
  public ContentsExplanationPresenter get() {
    // Every parameter type of newInstance is distinct, so swapping two arguments here fails to
    // compile rather than wiring the wrong object.
    return newInstance(accountUseCaseProvider.get(), mUpdateContentsStatusUseCaseProvider.get(), mUpdateBrowsingHistoryUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mManagePlayingInfoUseCaseProvider.get(), mMyWordUseCaseProvider.get(), deleteCategoryContentUseCaseProvider.get(), mSyncManageBookMarkUseCaseProvider.get(), mSyncManageMemoUseCaseProvider.get(), mDownloadUseCaseProvider.get(), mFindContentsQuestionsUrlUseCaseProvider.get(), mFetchGrammarCheckSuggestUseCaseProvider.get(), audioRecognitionUseCaseProvider.get(), studyTimeUseCaseProvider.get(), mUseCaseHandlerProvider.get(), audioRecognitionStoreProvider.get(), bookUseCaseProvider.get(), pronounceUseCaseProvider.get(), pronounceStoreProvider.get(), fluxDispatcherProvider.get());
  }

  /**
   * Takes the same twenty providers in the same order as the constructor and only forwards them,
   * so each call returns a new factory object, even when the arguments are identical.
   */
  public static ContentsExplanationPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<UpdateBrowsingHistoryUseCase> mUpdateBrowsingHistoryUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> deleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> mDownloadUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider,
      Provider<FetchGrammarCheckSuggestsUseCase> mFetchGrammarCheckSuggestUseCaseProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<AudioRecognitionStore> audioRecognitionStoreProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<PronounceUseCase> pronounceUseCaseProvider,
      Provider<PronounceStore> pronounceStoreProvider,
      Provider<FluxDispatcher> fluxDispatcherProvider) {
    return new ContentsExplanationPresenter_Factory(accountUseCaseProvider, mUpdateContentsStatusUseCaseProvider, mUpdateBrowsingHistoryUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mManagePlayingInfoUseCaseProvider, mMyWordUseCaseProvider, deleteCategoryContentUseCaseProvider, mSyncManageBookMarkUseCaseProvider, mSyncManageMemoUseCaseProvider, mDownloadUseCaseProvider, mFindContentsQuestionsUrlUseCaseProvider, mFetchGrammarCheckSuggestUseCaseProvider, audioRecognitionUseCaseProvider, studyTimeUseCaseProvider, mUseCaseHandlerProvider, audioRecognitionStoreProvider, bookUseCaseProvider, pronounceUseCaseProvider, pronounceStoreProvider, fluxDispatcherProvider);
  }

  /**
   * Takes ready values instead of providers, so code that already holds the dependencies can build
   * a presenter without wrapping each one in a Provider. It adds no logic of its own.
   */
  public static ContentsExplanationPresenter newInstance(SyncAccountManageUseCase accountUseCase,
      UpdateContentsStatusUseCase mUpdateContentsStatusUseCase,
      UpdateBrowsingHistoryUseCase mUpdateBrowsingHistoryUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      SyncManageAlbumPlayingInfoUseCase mManagePlayingInfoUseCase,
      SyncMyWordManageUseCase mMyWordUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      SyncManageBookMarkUseCase mSyncManageBookMarkUseCase,
      SyncManageMemoUseCase mSyncManageMemoUseCase,
      SyncManageDownloadFileUseCase mDownloadUseCase,
      FindContentsQuestionsUrlUseCase mFindContentsQuestionsUrlUseCase,
      FetchGrammarCheckSuggestsUseCase mFetchGrammarCheckSuggestUseCase,
      AudioRecognitionUseCase audioRecognitionUseCase, StudyTimeUseCase studyTimeUseCase,
      UseCaseHandler mUseCaseHandler, AudioRecognitionStore audioRecognitionStore,
      BookUseCase bookUseCase, PronounceUseCase pronounceUseCase, PronounceStore pronounceStore,
      FluxDispatcher fluxDispatcher) {
    // Arguments reach the constructor exactly as received; any null handling or validation is left
    // to the presenter itself.
    return new ContentsExplanationPresenter(accountUseCase, mUpdateContentsStatusUseCase, mUpdateBrowsingHistoryUseCase, mSyncManageContentsStatusUseCase, mManagePlayingInfoUseCase, mMyWordUseCase, deleteCategoryContentUseCase, mSyncManageBookMarkUseCase, mSyncManageMemoUseCase, mDownloadUseCase, mFindContentsQuestionsUrlUseCase, mFetchGrammarCheckSuggestUseCase, audioRecognitionUseCase, studyTimeUseCase, mUseCaseHandler, audioRecognitionStore, bookUseCase, pronounceUseCase, pronounceStore, fluxDispatcher);
  }
}
