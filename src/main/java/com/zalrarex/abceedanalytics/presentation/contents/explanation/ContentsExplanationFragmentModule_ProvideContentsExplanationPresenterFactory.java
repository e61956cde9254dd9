/*
 * Produces the ContentsExplanationPresenter by delegating to ContentsExplanationFragmentModule.
 * The factory stores the module and nineteen providers when it is built. get() reads each provider
 * once, casts each Object result to the expected use case, handler, store or dispatcher type, and
 * passes them all with the module to the static provideContentsExplanationPresenter. That method
 * forwards them to the module's own provide method and rejects a null result. create is the only
 * way in from outside, because the constructor is private.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

public final class ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory implements Factory {
  /**
   * Held for the factory's lifetime and invoked on every get(). Whether the presenter is shared or
   * rebuilt each time is decided by the module, not by this class.
   */
  private final ContentsExplanationFragmentModule module;

  /**
   * Every provider field here is a raw Provider, so the compiler cannot check what it yields. A
   * provider bound to the wrong type is caught only by the matching cast in get(), as
   * ClassCastException.
   */
  private final Provider syncAccountManageUseCaseProvider;

  private final Provider updateContentsStatusUseCaseProvider;

  private final Provider updateBrowsingHistoryUseCaseProvider;

  private final Provider syncManageContentsStatusUseCaseProvider;

  /**
   * The cast in get() shows this provider must yield a SyncManageAlbumPlayingInfoUseCase.
   */
  private final Provider managePlayingInfoUseCaseProvider;

  private final Provider syncMyWordManageUseCaseProvider;

  private final Provider deleteCategoryContentUseCaseProvider;

  private final Provider syncManageBookMarkUseCaseProvider;

  private final Provider syncManageMemoUseCaseProvider;

  /**
   * The cast in get() shows this provider must yield a SyncManageDownloadFileUseCase.
   */
  private final Provider downloadUseCaseProvider;

  private final Provider findContentsQuestionsUrlUseCaseProvider;

  private final Provider fetchGrammarCheckSuggestUseCaseProvider;

  private final Provider audioRecognitionUseCaseProvider;

  private final Provider studyTimeUseCaseProvider;

  /**
   * This provider yields a UseCaseHandler rather than a use case. The last three providers yield
   * PronounceUseCase, PronounceStore and FluxDispatcher.
   */
  private final Provider useCaseHandlerProvider;

  private final Provider bookUseCaseProvider;

  private final Provider pronounceUseCaseProvider;

  private final Provider pronounceStoreProvider;

  private final Provider fluxDispatcherProvider;

  /**
   * Parameter order here must match create and the order used in get(). All providers share type
   * Provider, so a swapped pair compiles and only fails at runtime.
   */
  private ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory(
      ContentsExplanationFragmentModule module,
      Provider syncAccountManageUseCaseProvider,
      Provider updateContentsStatusUseCaseProvider,
      Provider updateBrowsingHistoryUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider managePlayingInfoUseCaseProvider,
      Provider syncMyWordManageUseCaseProvider,
      Provider deleteCategoryContentUseCaseProvider,
      Provider syncManageBookMarkUseCaseProvider,
      Provider syncManageMemoUseCaseProvider,
      Provider downloadUseCaseProvider,
      Provider findContentsQuestionsUrlUseCaseProvider,
      Provider fetchGrammarCheckSuggestUseCaseProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider useCaseHandlerProvider, Provider bookUseCaseProvider,
      Provider pronounceUseCaseProvider,
      Provider pronounceStoreProvider,
      Provider fluxDispatcherProvider) {
    // Only references are stored; no provider is called during construction, so building the
    // factory triggers no dependency lookups until get() runs.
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

  @Override
  public ContentsExplanationPresenter get() {
    // Arguments are evaluated left to right: syncAccountManageUseCaseProvider is asked first and
    // fluxDispatcherProvider last. If any get() or cast throws, the later providers are not asked
    // and the module is never called.
    return provideContentsExplanationPresenter(module, (SyncAccountManageUseCase) syncAccountManageUseCaseProvider.get(), (UpdateContentsStatusUseCase) updateContentsStatusUseCaseProvider.get(), (UpdateBrowsingHistoryUseCase) updateBrowsingHistoryUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (SyncManageAlbumPlayingInfoUseCase) managePlayingInfoUseCaseProvider.get(), (SyncMyWordManageUseCase) syncMyWordManageUseCaseProvider.get(), (DeleteCategoryContentUseCase) deleteCategoryContentUseCaseProvider.get(), (SyncManageBookMarkUseCase) syncManageBookMarkUseCaseProvider.get(), (SyncManageMemoUseCase) syncManageMemoUseCaseProvider.get(), (SyncManageDownloadFileUseCase) downloadUseCaseProvider.get(), (FindContentsQuestionsUrlUseCase) findContentsQuestionsUrlUseCaseProvider.get(), (FetchGrammarCheckSuggestsUseCase) fetchGrammarCheckSuggestUseCaseProvider.get(), (AudioRecognitionUseCase) audioRecognitionUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (BookUseCase) bookUseCaseProvider.get(), (PronounceUseCase) pronounceUseCaseProvider.get(), (PronounceStore) pronounceStoreProvider.get(), (FluxDispatcher) fluxDispatcherProvider.get());
  }

  /**
   * Passes all twenty arguments unchanged to the private constructor. Null arguments are not
   * checked here; a null provider only shows up as a NullPointerException inside get().
   */
  public static ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory create(
      ContentsExplanationFragmentModule module,
      Provider syncAccountManageUseCaseProvider,
      Provider updateContentsStatusUseCaseProvider,
      Provider updateBrowsingHistoryUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider managePlayingInfoUseCaseProvider,
      Provider syncMyWordManageUseCaseProvider,
      Provider deleteCategoryContentUseCaseProvider,
      Provider syncManageBookMarkUseCaseProvider,
      Provider syncManageMemoUseCaseProvider,
      Provider downloadUseCaseProvider,
      Provider findContentsQuestionsUrlUseCaseProvider,
      Provider fetchGrammarCheckSuggestUseCaseProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider useCaseHandlerProvider, Provider bookUseCaseProvider,
      Provider pronounceUseCaseProvider,
      Provider pronounceStoreProvider,
      Provider fluxDispatcherProvider) {
    return new ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory(module, syncAccountManageUseCaseProvider, updateContentsStatusUseCaseProvider, updateBrowsingHistoryUseCaseProvider, syncManageContentsStatusUseCaseProvider, managePlayingInfoUseCaseProvider, syncMyWordManageUseCaseProvider, deleteCategoryContentUseCaseProvider, syncManageBookMarkUseCaseProvider, syncManageMemoUseCaseProvider, downloadUseCaseProvider, findContentsQuestionsUrlUseCaseProvider, fetchGrammarCheckSuggestUseCaseProvider, audioRecognitionUseCaseProvider, studyTimeUseCaseProvider, useCaseHandlerProvider, bookUseCaseProvider, pronounceUseCaseProvider, pronounceStoreProvider, fluxDispatcherProvider);
  }

  /**
   * Being static, this can be called with dependencies already in hand, without going through the
   * providers. The arguments reach the module unchanged and in the same order. The result passes
   * through Preconditions.d before the cast.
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
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so callers of get() never receive a null presenter. A null instance fails with
    // NullPointerException before any dependency is used.
    return (ContentsExplanationPresenter) Preconditions.checkNotNullFromProvides(instance.provideContentsExplanationPresenter(samuc, ucsuc, ubhuc, smcsuc, smapiuc, smwmuc, dccuc, smbmuc, smmuc, smdfuc, fcquuc, fgcsuc, aruc, stuc, handler, buc, puc, store, dispatcher));
  }
}
