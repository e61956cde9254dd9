package com.zalrarex.abceedanalytics.presentation.home;

import S7.b_2;
import S7.e_2;
import S7.f_2;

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

/**
 * Builds a HomePresenter from twenty-three sources plus the module; every get() resolves each
 * source again and then calls provideHomePresenter.
 */
public final class HomeActivityModule_ProvideHomePresenterFactory implements b_2 {
  private final HomeActivityModule module;

  /**
   * All sources share the type f_2, so the compiler cannot catch a misordered argument; the casts
   * in get() catch most mistakes at runtime.
   */
  private final f_2 accountUseCaseProvider;

  private final f_2 reviewUseCaseProvider;

  private final f_2 syncManageRecordUseCaseProvider;

  private final f_2 syncManageContentsStatusUseCaseProvider;

  private final f_2 myWordUseCaseProvider;

  private final f_2 getUniqueKeyByRecordUseCaseProvider;

  private final f_2 findContentsQuestionsUseCaseProvider;

  private final f_2 sendActionLogUseCaseProvider;

  private final f_2 sendAcquireUseCaseProvider;

  private final f_2 sendBookMarkUseCaseProvider;

  private final f_2 findUpdatedBookMarkUseCaseProvider;

  private final f_2 sendMemoUseCaseProvider;

  private final f_2 findUpdatedMemoUseCaseProvider;

  private final f_2 mSetAllPronouncesIfNotExistUseCaseProvider;

  private final f_2 checkAllChatRoomMessageUseCaseProvider;

  private final f_2 startStudyUseCaseProvider;

  private final f_2 opLogUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  /**
   * The HomeBaseUseCase source, cast to that type in get().
   */
  private final f_2 useCaseProvider;

  private final f_2 noticeUseCaseProvider;

  private final f_2 storeProvider;

  /**
   * This and noticeDispatcherProvider are both cast to FluxDispatcher, so swapping them throws
   * nothing and silently hands the presenter the wrong dispatcher.
   */
  private final f_2 dispatcherProvider;

  private final f_2 noticeDispatcherProvider;

  /**
   * Argument order is fixed and must match create, the casts in get(), and the parameters of
   * provideHomePresenter one for one.
   */
  private HomeActivityModule_ProvideHomePresenterFactory(HomeActivityModule module,
      f_2 accountUseCaseProvider,
      f_2 reviewUseCaseProvider,
      f_2 syncManageRecordUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 myWordUseCaseProvider,
      f_2 getUniqueKeyByRecordUseCaseProvider,
      f_2 findContentsQuestionsUseCaseProvider,
      f_2 sendActionLogUseCaseProvider,
      f_2 sendAcquireUseCaseProvider,
      f_2 sendBookMarkUseCaseProvider,
      f_2 findUpdatedBookMarkUseCaseProvider,
      f_2 sendMemoUseCaseProvider,
      f_2 findUpdatedMemoUseCaseProvider,
      f_2 mSetAllPronouncesIfNotExistUseCaseProvider,
      f_2 checkAllChatRoomMessageUseCaseProvider,
      f_2 startStudyUseCaseProvider,
      f_2 opLogUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 useCaseProvider,
      f_2 noticeUseCaseProvider, f_2 storeProvider,
      f_2 dispatcherProvider,
      f_2 noticeDispatcherProvider) {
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
    // Arguments are evaluated left to right, so sources are read from accountUseCaseProvider
    // through noticeDispatcherProvider in that order, and a failure in one stops the rest.
    return provideHomePresenter(module, (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SendReviewUseCase) reviewUseCaseProvider.get(), (SyncManageRecordUseCase) syncManageRecordUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (SyncMyWordManageUseCase) myWordUseCaseProvider.get(), (GetUniqueKeyByRecordUseCase) getUniqueKeyByRecordUseCaseProvider.get(), (FindContentsQuestionsUseCase) findContentsQuestionsUseCaseProvider.get(), (SendActionLogUseCase) sendActionLogUseCaseProvider.get(), (SendAcquireUseCase) sendAcquireUseCaseProvider.get(), (SendBookMarkUseCase) sendBookMarkUseCaseProvider.get(), (FindUpdatedBookMarkUseCase) findUpdatedBookMarkUseCaseProvider.get(), (SendMemoUseCase) sendMemoUseCaseProvider.get(), (FindUpdatedMemoUseCase) findUpdatedMemoUseCaseProvider.get(), (SetAllPronouncesIfNotExistUseCase) mSetAllPronouncesIfNotExistUseCaseProvider.get(), (CheckAllChatRoomMessageUseCase) checkAllChatRoomMessageUseCaseProvider.get(), (StartStudyUseCase) startStudyUseCaseProvider.get(), (AsyncOperationLogUseCase) opLogUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (HomeBaseUseCase) useCaseProvider.get(), (NoticeUseCase) noticeUseCaseProvider.get(), (HomeBaseStore) storeProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (FluxDispatcher) noticeDispatcherProvider.get());
  }

  /**
   * Takes the same twenty-three sources in the same order as the constructor; any reordering here
   * must also be made there.
   */
  public static HomeActivityModule_ProvideHomePresenterFactory create(HomeActivityModule module,
      f_2 accountUseCaseProvider,
      f_2 reviewUseCaseProvider,
      f_2 syncManageRecordUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 myWordUseCaseProvider,
      f_2 getUniqueKeyByRecordUseCaseProvider,
      f_2 findContentsQuestionsUseCaseProvider,
      f_2 sendActionLogUseCaseProvider,
      f_2 sendAcquireUseCaseProvider,
      f_2 sendBookMarkUseCaseProvider,
      f_2 findUpdatedBookMarkUseCaseProvider,
      f_2 sendMemoUseCaseProvider,
      f_2 findUpdatedMemoUseCaseProvider,
      f_2 mSetAllPronouncesIfNotExistUseCaseProvider,
      f_2 checkAllChatRoomMessageUseCaseProvider,
      f_2 startStudyUseCaseProvider,
      f_2 opLogUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 useCaseProvider,
      f_2 noticeUseCaseProvider, f_2 storeProvider,
      f_2 dispatcherProvider,
      f_2 noticeDispatcherProvider) {
    return new HomeActivityModule_ProvideHomePresenterFactory(module, accountUseCaseProvider, reviewUseCaseProvider, syncManageRecordUseCaseProvider, syncManageContentsStatusUseCaseProvider, myWordUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, findContentsQuestionsUseCaseProvider, sendActionLogUseCaseProvider, sendAcquireUseCaseProvider, sendBookMarkUseCaseProvider, findUpdatedBookMarkUseCaseProvider, sendMemoUseCaseProvider, findUpdatedMemoUseCaseProvider, mSetAllPronouncesIfNotExistUseCaseProvider, checkAllChatRoomMessageUseCaseProvider, startStudyUseCaseProvider, opLogUseCaseProvider, useCaseHandlerProvider, useCaseProvider, noticeUseCaseProvider, storeProvider, dispatcherProvider, noticeDispatcherProvider);
  }

  /**
   * The abbreviated parameters follow the type order exactly; the dispatcher comes before
   * noticeDispatcher and must stay there.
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
    return (HomePresenter) e_2.d(module.provideHomePresenter(samuc, sruc, smruc, smcsuc, smwmuc, gukbruc, fcquc, saluc, sauc, sbmuc, fubmuc, smuc, fumuc, sapineuc, cacrmuc, ssuc, aoluc, handler, hbuc, nuc, store, dispatcher, noticeDispatcher));
  }
}
