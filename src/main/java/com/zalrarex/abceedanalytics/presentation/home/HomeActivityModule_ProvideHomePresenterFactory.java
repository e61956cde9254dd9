/*
 * Builds the HomePresenter by resolving twenty-three providers and passing the results, in one
 * fixed order, to HomeActivityModule.provideHomePresenter. The dependencies are mostly use cases
 * named after account, record, content, bookmark, memo, chat and study operations. The rest are
 * the home use case, the home store, a use-case handler and two FluxDispatcher instances. create()
 * fixes the providers, and each get() resolves all of them again before calling the module. The
 * static provideHomePresenter is the shared path that applies the null check.
 */
package com.zalrarex.abceedanalytics.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.AsyncOperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.SetAllPronouncesIfNotExistUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.FindUpdatedBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckAllChatRoomMessageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase;

public final class HomeActivityModule_ProvideHomePresenterFactory implements Factory {
  /**
   * Receives every provideHomePresenter call; held for the factory's lifetime and reused by each
   * get().
   */
  private final HomeActivityModule module;

  /**
   * All sources share the type Provider, so the compiler cannot catch a misordered argument; the casts
   * in get() catch most mistakes at runtime.
   */
  private final Provider accountUseCaseProvider;

  /**
   * Must yield SendReviewUseCase; second argument to the module, after the account use case that
   * accountUseCaseProvider supplies first.
   */
  private final Provider reviewUseCaseProvider;

  /**
   * Must yield SyncManageRecordUseCase; third argument.
   */
  private final Provider syncManageRecordUseCaseProvider;

  /**
   * Must yield SyncManageContentsStatusUseCase; fourth argument.
   */
  private final Provider syncManageContentsStatusUseCaseProvider;

  /**
   * Must yield SyncMyWordManageUseCase; fifth argument.
   */
  private final Provider myWordUseCaseProvider;

  /**
   * Must yield GetUniqueKeyByRecordUseCase; sixth argument.
   */
  private final Provider getUniqueKeyByRecordUseCaseProvider;

  /**
   * Must yield FindContentsQuestionsUseCase; seventh argument.
   */
  private final Provider findContentsQuestionsUseCaseProvider;

  /**
   * Must yield SendActionLogUseCase; eighth argument.
   */
  private final Provider sendActionLogUseCaseProvider;

  /**
   * Must yield SendAcquireUseCase; ninth argument.
   */
  private final Provider sendAcquireUseCaseProvider;

  /**
   * Must yield SendBookMarkUseCase; tenth argument.
   */
  private final Provider sendBookMarkUseCaseProvider;

  /**
   * Must yield FindUpdatedBookMarkUseCase; eleventh argument.
   */
  private final Provider findUpdatedBookMarkUseCaseProvider;

  /**
   * Must yield SendMemoUseCase; twelfth argument.
   */
  private final Provider sendMemoUseCaseProvider;

  /**
   * Must yield FindUpdatedMemoUseCase; thirteenth argument.
   */
  private final Provider findUpdatedMemoUseCaseProvider;

  /**
   * Must yield SetAllPronouncesIfNotExistUseCase; fourteenth argument.
   */
  private final Provider mSetAllPronouncesIfNotExistUseCaseProvider;

  /**
   * Must yield CheckAllChatRoomMessageUseCase; fifteenth argument.
   */
  private final Provider checkAllChatRoomMessageUseCaseProvider;

  /**
   * Must yield StartStudyUseCase; sixteenth argument.
   */
  private final Provider startStudyUseCaseProvider;

  /**
   * Must yield AsyncOperationLogUseCase, the type the operation-log factory in this package
   * produces; seventeenth argument.
   */
  private final Provider opLogUseCaseProvider;

  /**
   * Must yield UseCaseHandler; eighteenth argument.
   */
  private final Provider useCaseHandlerProvider;

  /**
   * Must yield HomeBaseUseCase, the type the home use-case factory in this package produces;
   * nineteenth argument.
   */
  private final Provider useCaseProvider;

  /**
   * Must yield NoticeUseCase; twentieth argument.
   */
  private final Provider noticeUseCaseProvider;

  /**
   * Must yield HomeBaseStore; twenty-first argument.
   */
  private final Provider storeProvider;

  /**
   * Must yield FluxDispatcher; twenty-second argument, passed as the module's dispatcher
   * parameter.
   */
  private final Provider dispatcherProvider;

  /**
   * Also yields FluxDispatcher, so swapping it with dispatcherProvider passes every cast and
   * reaches the module unnoticed. Only position tells the two apart; this one goes last, as
   * noticeDispatcher.
   */
  private final Provider noticeDispatcherProvider;

  /**
   * Private; instances come from create(), which takes the same twenty-three providers in the same
   * order.
   */
  private HomeActivityModule_ProvideHomePresenterFactory(HomeActivityModule module,
      Provider accountUseCaseProvider,
      Provider reviewUseCaseProvider,
      Provider syncManageRecordUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider myWordUseCaseProvider,
      Provider getUniqueKeyByRecordUseCaseProvider,
      Provider findContentsQuestionsUseCaseProvider,
      Provider sendActionLogUseCaseProvider,
      Provider sendAcquireUseCaseProvider,
      Provider sendBookMarkUseCaseProvider,
      Provider findUpdatedBookMarkUseCaseProvider,
      Provider sendMemoUseCaseProvider,
      Provider findUpdatedMemoUseCaseProvider,
      Provider mSetAllPronouncesIfNotExistUseCaseProvider,
      Provider checkAllChatRoomMessageUseCaseProvider,
      Provider startStudyUseCaseProvider,
      Provider opLogUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider useCaseProvider,
      Provider noticeUseCaseProvider, Provider storeProvider,
      Provider dispatcherProvider,
      Provider noticeDispatcherProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.getUniqueKeyByRecordUseCaseProvider = getUniqueKeyByRecordUseCaseProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.sendAcquireUseCaseProvider = sendAcquireUseCaseProvider;
    this.sendBookMarkUseCaseProvider = sendBookMarkUseCaseProvider;
    this.findUpdatedBookMarkUseCaseProvider = findUpdatedBookMarkUseCaseProvider;
    this.sendMemoUseCaseProvider = sendMemoUseCaseProvider;
    this.findUpdatedMemoUseCaseProvider = findUpdatedMemoUseCaseProvider;
    this.mSetAllPronouncesIfNotExistUseCaseProvider = mSetAllPronouncesIfNotExistUseCaseProvider;
    this.checkAllChatRoomMessageUseCaseProvider = checkAllChatRoomMessageUseCaseProvider;
    this.startStudyUseCaseProvider = startStudyUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.noticeUseCaseProvider = noticeUseCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.noticeDispatcherProvider = noticeDispatcherProvider;
  }

  @Override
  public HomePresenter get() {
    // Resolves the providers left to right in the module's parameter order, so every dependency is
    // obtained, and any cast failure thrown, before the module method runs. Whether each call
    // yields new instances depends on the providers' scoping.
    return provideHomePresenter(module, (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SendReviewUseCase) reviewUseCaseProvider.get(), (SyncManageRecordUseCase) syncManageRecordUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (SyncMyWordManageUseCase) myWordUseCaseProvider.get(), (GetUniqueKeyByRecordUseCase) getUniqueKeyByRecordUseCaseProvider.get(), (FindContentsQuestionsUseCase) findContentsQuestionsUseCaseProvider.get(), (SendActionLogUseCase) sendActionLogUseCaseProvider.get(), (SendAcquireUseCase) sendAcquireUseCaseProvider.get(), (SendBookMarkUseCase) sendBookMarkUseCaseProvider.get(), (FindUpdatedBookMarkUseCase) findUpdatedBookMarkUseCaseProvider.get(), (SendMemoUseCase) sendMemoUseCaseProvider.get(), (FindUpdatedMemoUseCase) findUpdatedMemoUseCaseProvider.get(), (SetAllPronouncesIfNotExistUseCase) mSetAllPronouncesIfNotExistUseCaseProvider.get(), (CheckAllChatRoomMessageUseCase) checkAllChatRoomMessageUseCaseProvider.get(), (StartStudyUseCase) startStudyUseCaseProvider.get(), (AsyncOperationLogUseCase) opLogUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (HomeBaseUseCase) useCaseProvider.get(), (NoticeUseCase) noticeUseCaseProvider.get(), (HomeBaseStore) storeProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (FluxDispatcher) noticeDispatcherProvider.get());
  }

  /**
   * Argument order must mirror the field order above; the two dispatcher providers are the final
   * pair, the general dispatcher before the notice dispatcher.
   */
  public static HomeActivityModule_ProvideHomePresenterFactory create(HomeActivityModule module,
      Provider accountUseCaseProvider,
      Provider reviewUseCaseProvider,
      Provider syncManageRecordUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider myWordUseCaseProvider,
      Provider getUniqueKeyByRecordUseCaseProvider,
      Provider findContentsQuestionsUseCaseProvider,
      Provider sendActionLogUseCaseProvider,
      Provider sendAcquireUseCaseProvider,
      Provider sendBookMarkUseCaseProvider,
      Provider findUpdatedBookMarkUseCaseProvider,
      Provider sendMemoUseCaseProvider,
      Provider findUpdatedMemoUseCaseProvider,
      Provider mSetAllPronouncesIfNotExistUseCaseProvider,
      Provider checkAllChatRoomMessageUseCaseProvider,
      Provider startStudyUseCaseProvider,
      Provider opLogUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider useCaseProvider,
      Provider noticeUseCaseProvider, Provider storeProvider,
      Provider dispatcherProvider,
      Provider noticeDispatcherProvider) {
    return new HomeActivityModule_ProvideHomePresenterFactory(module, accountUseCaseProvider, reviewUseCaseProvider, syncManageRecordUseCaseProvider, syncManageContentsStatusUseCaseProvider, myWordUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, findContentsQuestionsUseCaseProvider, sendActionLogUseCaseProvider, sendAcquireUseCaseProvider, sendBookMarkUseCaseProvider, findUpdatedBookMarkUseCaseProvider, sendMemoUseCaseProvider, findUpdatedMemoUseCaseProvider, mSetAllPronouncesIfNotExistUseCaseProvider, checkAllChatRoomMessageUseCaseProvider, startStudyUseCaseProvider, opLogUseCaseProvider, useCaseHandlerProvider, useCaseProvider, noticeUseCaseProvider, storeProvider, dispatcherProvider, noticeDispatcherProvider);
  }

  /**
   * Static entry for callers that already hold resolved dependencies; the parameters are forwarded
   * unchanged and in the same order to the module.
   */
  public static HomePresenter provideHomePresenter(HomeActivityModule module,
      SyncAccountManageUseCase samuc, SendReviewUseCase sruc, SyncManageRecordUseCase smruc,
      SyncManageContentsStatusUseCase smcsuc, SyncMyWordManageUseCase smwmuc,
      GetUniqueKeyByRecordUseCase gukbruc, FindContentsQuestionsUseCase fcquc,
      SendActionLogUseCase saluc, SendAcquireUseCase sauc, SendBookMarkUseCase sbmuc,
      FindUpdatedBookMarkUseCase fubmuc, SendMemoUseCase smuc, FindUpdatedMemoUseCase fumuc,
      SetAllPronouncesIfNotExistUseCase sapineuc, CheckAllChatRoomMessageUseCase cacrmuc,
      StartStudyUseCase ssuc, AsyncOperationLogUseCase aoluc, UseCaseHandler handler,
      HomeBaseUseCase hbuc, NoticeUseCase nuc, HomeBaseStore store, FluxDispatcher dispatcher,
      FluxDispatcher noticeDispatcher) {
    // Fails with an exception rather than returning a null presenter from the module.
    return (HomePresenter) Preconditions.checkNotNullFromProvides(module.provideHomePresenter(samuc, sruc, smruc, smcsuc, smwmuc, gukbruc, fcquc, saluc, sauc, sbmuc, fubmuc, smuc, fumuc, sapineuc, cacrmuc, ssuc, aoluc, handler, hbuc, nuc, store, dispatcher, noticeDispatcher));
  }
}
