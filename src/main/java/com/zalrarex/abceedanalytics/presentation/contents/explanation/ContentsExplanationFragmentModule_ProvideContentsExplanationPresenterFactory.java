package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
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
 * Builds ContentsExplanationPresenter through ContentsExplanationFragmentModule from nineteen
 * dependencies. Every get() queries all nineteen providers before the module is called. A failure
 * in any one of them aborts the whole build.
 */
public final class ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory implements b_2 {
  private final ContentsExplanationFragmentModule module;

  /**
   * Field order mirrors the parameter order of provideContentsExplanationPresenter, from the
   * account use case through fluxDispatcherProvider.
   */
  private final f_2 syncAccountManageUseCaseProvider;

  private final f_2 updateContentsStatusUseCaseProvider;

  private final f_2 updateBrowsingHistoryUseCaseProvider;

  private final f_2 syncManageContentsStatusUseCaseProvider;

  private final f_2 managePlayingInfoUseCaseProvider;

  private final f_2 syncMyWordManageUseCaseProvider;

  private final f_2 deleteCategoryContentUseCaseProvider;

  private final f_2 syncManageBookMarkUseCaseProvider;

  private final f_2 syncManageMemoUseCaseProvider;

  private final f_2 downloadUseCaseProvider;

  private final f_2 findContentsQuestionsUrlUseCaseProvider;

  private final f_2 fetchGrammarCheckSuggestUseCaseProvider;

  private final f_2 audioRecognitionUseCaseProvider;

  private final f_2 studyTimeUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private final f_2 bookUseCaseProvider;

  private final f_2 pronounceUseCaseProvider;

  private final f_2 pronounceStoreProvider;

  private final f_2 fluxDispatcherProvider;

  /**
   * Parameter order here must match create and the order used in get(). All providers share type
   * f_2, so a swapped pair compiles and only fails at runtime.
   */
  private ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory(
      ContentsExplanationFragmentModule module,
      f_2 syncAccountManageUseCaseProvider,
      f_2 updateContentsStatusUseCaseProvider,
      f_2 updateBrowsingHistoryUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 managePlayingInfoUseCaseProvider,
      f_2 syncMyWordManageUseCaseProvider,
      f_2 deleteCategoryContentUseCaseProvider,
      f_2 syncManageBookMarkUseCaseProvider,
      f_2 syncManageMemoUseCaseProvider,
      f_2 downloadUseCaseProvider,
      f_2 findContentsQuestionsUrlUseCaseProvider,
      f_2 fetchGrammarCheckSuggestUseCaseProvider,
      f_2 audioRecognitionUseCaseProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 useCaseHandlerProvider, f_2 bookUseCaseProvider,
      f_2 pronounceUseCaseProvider,
      f_2 pronounceStoreProvider,
      f_2 fluxDispatcherProvider) {
    this.module = module;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.updateBrowsingHistoryUseCaseProvider = updateBrowsingHistoryUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.managePlayingInfoUseCaseProvider = managePlayingInfoUseCaseProvider;
    this.syncMyWordManageUseCaseProvider = syncMyWordManageUseCaseProvider;
    this.deleteCategoryContentUseCaseProvider = deleteCategoryContentUseCaseProvider;
    this.syncManageBookMarkUseCaseProvider = syncManageBookMarkUseCaseProvider;
    this.syncManageMemoUseCaseProvider = syncManageMemoUseCaseProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.findContentsQuestionsUrlUseCaseProvider = findContentsQuestionsUrlUseCaseProvider;
    this.fetchGrammarCheckSuggestUseCaseProvider = fetchGrammarCheckSuggestUseCaseProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.pronounceUseCaseProvider = pronounceUseCaseProvider;
    this.pronounceStoreProvider = pronounceStoreProvider;
    this.fluxDispatcherProvider = fluxDispatcherProvider;
  }

  /**
   * The casts follow the module method's parameter order. If two providers are exchanged, the
   * first mismatched cast throws ClassCastException before any presenter is built. Arguments are
   * evaluated left to right, so any work the providers do runs in this order.
   */
  @Override
  public ContentsExplanationPresenter get() {
    return provideContentsExplanationPresenter(module, (SyncAccountManageUseCase) syncAccountManageUseCaseProvider.get(), (UpdateContentsStatusUseCase) updateContentsStatusUseCaseProvider.get(), (UpdateBrowsingHistoryUseCase) updateBrowsingHistoryUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (SyncManageAlbumPlayingInfoUseCase) managePlayingInfoUseCaseProvider.get(), (SyncMyWordManageUseCase) syncMyWordManageUseCaseProvider.get(), (DeleteCategoryContentUseCase) deleteCategoryContentUseCaseProvider.get(), (SyncManageBookMarkUseCase) syncManageBookMarkUseCaseProvider.get(), (SyncManageMemoUseCase) syncManageMemoUseCaseProvider.get(), (SyncManageDownloadFileUseCase) downloadUseCaseProvider.get(), (FindContentsQuestionsUrlUseCase) findContentsQuestionsUrlUseCaseProvider.get(), (FetchGrammarCheckSuggestsUseCase) fetchGrammarCheckSuggestUseCaseProvider.get(), (AudioRecognitionUseCase) audioRecognitionUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (BookUseCase) bookUseCaseProvider.get(), (PronounceUseCase) pronounceUseCaseProvider.get(), (PronounceStore) pronounceStoreProvider.get(), (FluxDispatcher) fluxDispatcherProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since the constructor is private. It stores the
   * providers without calling them, so nothing is built until get().
   */
  public static ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory create(
      ContentsExplanationFragmentModule module,
      f_2 syncAccountManageUseCaseProvider,
      f_2 updateContentsStatusUseCaseProvider,
      f_2 updateBrowsingHistoryUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 managePlayingInfoUseCaseProvider,
      f_2 syncMyWordManageUseCaseProvider,
      f_2 deleteCategoryContentUseCaseProvider,
      f_2 syncManageBookMarkUseCaseProvider,
      f_2 syncManageMemoUseCaseProvider,
      f_2 downloadUseCaseProvider,
      f_2 findContentsQuestionsUrlUseCaseProvider,
      f_2 fetchGrammarCheckSuggestUseCaseProvider,
      f_2 audioRecognitionUseCaseProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 useCaseHandlerProvider, f_2 bookUseCaseProvider,
      f_2 pronounceUseCaseProvider,
      f_2 pronounceStoreProvider,
      f_2 fluxDispatcherProvider) {
    return new ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory(module, syncAccountManageUseCaseProvider, updateContentsStatusUseCaseProvider, updateBrowsingHistoryUseCaseProvider, syncManageContentsStatusUseCaseProvider, managePlayingInfoUseCaseProvider, syncMyWordManageUseCaseProvider, deleteCategoryContentUseCaseProvider, syncManageBookMarkUseCaseProvider, syncManageMemoUseCaseProvider, downloadUseCaseProvider, findContentsQuestionsUrlUseCaseProvider, fetchGrammarCheckSuggestUseCaseProvider, audioRecognitionUseCaseProvider, studyTimeUseCaseProvider, useCaseHandlerProvider, bookUseCaseProvider, pronounceUseCaseProvider, pronounceStoreProvider, fluxDispatcherProvider);
  }

  /**
   * Being static, this can be called with dependencies already in hand, without going through the
   * providers. The arguments reach the module unchanged and in the same order. The result passes
   * through e_2.d before the cast.
   */
  public static ContentsExplanationPresenter provideContentsExplanationPresenter(
      ContentsExplanationFragmentModule instance, SyncAccountManageUseCase samuc,
      UpdateContentsStatusUseCase ucsuc, UpdateBrowsingHistoryUseCase ubhuc,
      SyncManageContentsStatusUseCase smcsuc, SyncManageAlbumPlayingInfoUseCase smapiuc,
      SyncMyWordManageUseCase smwmuc, DeleteCategoryContentUseCase dccuc,
      SyncManageBookMarkUseCase smbmuc, SyncManageMemoUseCase smmuc,
      SyncManageDownloadFileUseCase smdfuc, FindContentsQuestionsUrlUseCase fcquuc,
      FetchGrammarCheckSuggestsUseCase fgcsuc, AudioRecognitionUseCase aruc,
      StudyTimeUseCase stuc, UseCaseHandler handler, BookUseCase buc, PronounceUseCase puc,
      PronounceStore store, FluxDispatcher dispatcher) {
    // PronounceStore and FluxDispatcher are the last two arguments. Adding a dependency means
    // extending the fields, the constructor, create, get() and this call, all at the same
    // position.
    return (ContentsExplanationPresenter) e_2.d(instance.provideContentsExplanationPresenter(samuc, ucsuc, ubhuc, smcsuc, smapiuc, smwmuc, dccuc, smbmuc, smmuc, smdfuc, fcquuc, fgcsuc, aruc, stuc, handler, buc, puc, store, dispatcher));
  }
}
