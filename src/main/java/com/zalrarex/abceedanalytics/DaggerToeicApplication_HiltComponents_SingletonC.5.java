package com.zalrarex.abceedanalytics;

import N7.b_2;
import S7.f_2;
import android.content.Context;
import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetExamBreakPointExistsUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvidePurchaseContentsDummyUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSearchBookUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendAcquireUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendActionLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendAllDataUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendBookMarkUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendImageToS3UseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendMemoUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendMyWordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendQuizRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendReviewUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSendUnSentRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSetUsersTaskUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideStartChatRoomUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideStartStudyUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncAccountManageUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncGetDailyAcquireUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncGetGoalUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncManageContentsStatusUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncManageMemoUseCaseFactory;
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SendDeviceTokenIfNeededUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.SetAllPronouncesIfNotExistUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.goal.SyncGetGoalUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.StartChatRoomUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.ReSubmitTaskRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SetUsersTaskUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.PurchaseContentsDummyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAllDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendQuizRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase;

/**
 * Holds the app-wide component. All wiring lives in the nested implementation below, which is the
 * only member shown.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Each use-case method resolves its dependencies from the provider fields every time it is
   * called. Nothing in this class stores the built use case, so two calls go through the factory
   * twice.
   */
  private static final class SingletonCImpl extends ToeicApplication_HiltComponents.SingletonC {
    /**
     * These provider fields are neither final nor private, so they can be assigned after
     * construction. Every one a use-case method reads must be set before that method runs, or the
     * get() call throws NullPointerException.
     */
    f_2 provideAWSRepositoryProvider;

    f_2 provideAccountRepositoryProvider;

    f_2 provideAcquireStatusRepositoryProvider;

    f_2 provideAdvertiseRepositoryProvider;

    f_2 provideAudioRecognitionRepositoryProvider;

    f_2 provideBookRepositoryProvider;

    f_2 provideBookmarkRepositoryProvider;

    f_2 provideChatRepositoryProvider;

    f_2 provideContentsRepositoryProvider;

    /**
     * Only syncAccountManageUseCase reads this field. Its result is cast to Context like the
     * repositories are cast elsewhere.
     */
    f_2 provideContextProvider;

    /**
     * This is the one use case here that comes from a provider field rather than from a method of
     * this class. It is pulled in only as an input to syncManageContentsStatusUseCase.
     */
    f_2 provideLearningSettingsUseCaseProvider;

    f_2 provideMemoRepositoryProvider;

    f_2 provideMyWordRepositoryProvider;

    f_2 providePopupHistoryRepositoryProvider;

    f_2 provideRecommendedQuestionRepositoryProvider;

    f_2 provideRecordRepositoryProvider;

    /**
     * Initialized to this before any constructor body runs. The child builders therefore always
     * receive this same instance and reach its provider fields through it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Final, so every factory call below receives the same module instance for the life of this
     * component. Each factory takes it as its first argument.
     */
    private final UseCaseModule useCaseModule;

    /**
     * Every method of this shape follows one rule. Arguments must appear in the order the factory
     * method declares its parameters, not in any order of their own. The casts are checked only at
     * run time, so a provider holding the wrong type fails here with ClassCastException, not when
     * the component is built. Here the book repository comes before the account repository.
     */
    PurchaseContentsDummyUseCase purchaseContentsDummyUseCase() {
      return UseCaseModule_ProvidePurchaseContentsDummyUseCaseFactory.providePurchaseContentsDummyUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    ReSubmitTaskRecordUseCase reSubmitTaskRecordUseCase() {
      return UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory.provideReSubmitTaskRecordUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    /**
     * Hands the singleton to the activity-retained builder so components built from it share these
     * provider fields.
     */
    @Override
    public b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    SaveAlbumPlayingInfoUseCase saveAlbumPlayingInfoUseCase() {
      // Album playing info is saved through the book repository alone, the same single dependency
      // syncManageAlbumPlayingInfoUseCase uses.
      return UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory.provideSaveAlbumPlayingInfoUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    SaveMarkSheetBreakPointUseCase saveMarkSheetBreakPointUseCase() {
      // Both mark-sheet use cases here take only the acquire-status repository, which also backs
      // the daily-time and break-point lookups below.
      return UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory.provideSaveMarkSheetBreakPointUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    SaveMarkSheetResultUseCase saveMarkSheetResultUseCase() {
      return UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory.provideSaveMarkSheetResultUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    SearchBookUseCase searchBookUseCase() {
      return UseCaseModule_ProvideSearchBookUseCaseFactory.provideSearchBookUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    SendAcquireUseCase sendAcquireUseCase() {
      return UseCaseModule_ProvideSendAcquireUseCaseFactory.provideSendAcquireUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    SendActionLogUseCase sendActionLogUseCase() {
      return UseCaseModule_ProvideSendActionLogUseCaseFactory.provideSendActionLogUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    SendAllDataUseCase sendAllDataUseCase() {
      return UseCaseModule_ProvideSendAllDataUseCaseFactory.provideSendAllDataUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    SendBookMarkUseCase sendBookMarkUseCase() {
      return UseCaseModule_ProvideSendBookMarkUseCaseFactory.provideSendBookMarkUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    SendDeviceTokenIfNeededUseCase sendDeviceTokenIfNeededUseCase() {
      // Several account-only use cases take just the account repository. Adding another dependency
      // to one of them means adding its provider call here in the factory's order.
      return UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory.provideSendDeviceTokenIfNeededUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get());
    }

    SendImageToS3UseCase sendImageToS3UseCase() {
      return UseCaseModule_ProvideSendImageToS3UseCaseFactory.provideSendImageToS3UseCase(useCaseModule, (AWSRepository) provideAWSRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    SendLogUseCase sendLogUseCase() {
      return UseCaseModule_ProvideSendLogUseCaseFactory.provideSendLogUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    /**
     * The order here is record repository, then account repository, the reverse of most send use
     * cases above. Keep it when editing, since both are cast separately and a swapped pair fails
     * only at run time.
     */
    SendMemoUseCase sendMemoUseCase() {
      return UseCaseModule_ProvideSendMemoUseCaseFactory.provideSendMemoUseCase(useCaseModule, (RecordRepository) provideRecordRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    SendMyWordUseCase sendMyWordUseCase() {
      // Takes the word repository first and the account repository second, like sendMemoUseCase
      // and unlike the account-first send methods.
      return UseCaseModule_ProvideSendMyWordUseCaseFactory.provideSendMyWordUseCase(useCaseModule, (MyWordRepository) provideMyWordRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    SendQuizRecordUseCase sendQuizRecordUseCase() {
      return UseCaseModule_ProvideSendQuizRecordUseCaseFactory.provideSendQuizRecordUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    SendReviewUseCase sendReviewUseCase() {
      return UseCaseModule_ProvideSendReviewUseCaseFactory.provideSendReviewUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get());
    }

    SendTutorialActionLogUseCase sendTutorialActionLogUseCase() {
      return UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory.provideSendTutorialActionLogUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    SendUnSentRecordUseCase sendUnSentRecordUseCase() {
      return UseCaseModule_ProvideSendUnSentRecordUseCaseFactory.provideSendUnSentRecordUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    /**
     * Hands the singleton to the service builder, the same way retainedComponentBuilder does for
     * the retained scope.
     */
    @Override
    public N7.d_2 serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    SetAllPronouncesIfNotExistUseCase setAllPronouncesIfNotExistUseCase() {
      return UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory.provideSetAllPronouncesIfNotExistUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    SetExamDetailCacheUseCase setExamDetailCacheUseCase() {
      return UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory.provideSetExamDetailCacheUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    SetUsersTaskUseCase setUsersTaskUseCase() {
      return UseCaseModule_ProvideSetUsersTaskUseCaseFactory.provideSetUsersTaskUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get());
    }

    StartChatRoomUseCase startChatRoomUseCase() {
      return UseCaseModule_ProvideStartChatRoomUseCaseFactory.provideStartChatRoomUseCase(useCaseModule, (ChatRepository) provideChatRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    StartStudyUseCase startStudyUseCase() {
      // Takes three dependencies in this order: account, recommended question, then book
      // repository.
      return UseCaseModule_ProvideStartStudyUseCaseFactory.provideStartStudyUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecommendedQuestionRepository) provideRecommendedQuestionRepositoryProvider.get(), (BookRepository) provideBookRepositoryProvider.get());
    }

    SyncAccountManageUseCase syncAccountManageUseCase() {
      // Needs the most sources outside the repository layer. Besides four repositories it takes a
      // Context, so it fails if provideContextProvider is unset even when every repository
      // provider is set.
      return UseCaseModule_ProvideSyncAccountManageUseCaseFactory.provideSyncAccountManageUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get(), (AdvertiseRepository) provideAdvertiseRepositoryProvider.get(), (PopupHistoryRepository) providePopupHistoryRepositoryProvider.get(), (Context) provideContextProvider.get());
    }

    SyncAnalyzeDataUseCase syncAnalyzeDataUseCase() {
      return UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory.provideSyncAnalyzeDataUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get());
    }

    SyncGetDailyAcquireUseCase syncGetDailyAcquireUseCase() {
      return UseCaseModule_ProvideSyncGetDailyAcquireUseCaseFactory.provideSyncGetDailyAcquireUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get(), (MyWordRepository) provideMyWordRepositoryProvider.get());
    }

    SyncGetDailyTimeUseCase syncGetDailyTimeUseCase() {
      return UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory.provideSyncGetDailyTimeUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    /**
     * The factory and its provider method drop the Sync prefix that this method and its return
     * type carry. Searching the module by this method's name will not find it.
     */
    SyncGetExamBreakPointExistsUseCase syncGetExamBreakPointExistsUseCase() {
      return UseCaseModule_ProvideGetExamBreakPointExistsUseCaseFactory.provideGetExamBreakPointExistsUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    SyncGetGoalUseCase syncGetGoalUseCase() {
      return UseCaseModule_ProvideSyncGetGoalUseCaseFactory.provideSyncGetGoalUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    SyncManageAlbumPlayingInfoUseCase syncManageAlbumPlayingInfoUseCase() {
      return UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory.provideSyncManageAlbumPlayingInfoUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    SyncManageBookMarkUseCase syncManageBookMarkUseCase() {
      // Takes four repositories. The bookmark repository comes first and the account repository
      // last, which differs from the order used by the other sync methods.
      return UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory.provideSyncManageBookMarkUseCase(useCaseModule, (BookmarkRepository) provideBookmarkRepositoryProvider.get(), (BookRepository) provideBookRepositoryProvider.get(), (MyWordRepository) provideMyWordRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    SyncManageContentsStatusUseCase syncManageContentsStatusUseCase() {
      // This is the widest dependency list in the class: seven repositories and one use case, in a
      // fixed order. An added or reordered parameter on the factory must be mirrored here exactly.
      // Several of these share the same type-erased provider field type, so a mix-up shows only as
      // a ClassCastException at the first call.
      return UseCaseModule_ProvideSyncManageContentsStatusUseCaseFactory.provideSyncManageContentsStatusUseCase(useCaseModule, (ContentsRepository) provideContentsRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get(), (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get(), (BookRepository) provideBookRepositoryProvider.get(), (MyWordRepository) provideMyWordRepositoryProvider.get(), (AudioRecognitionRepository) provideAudioRecognitionRepositoryProvider.get(), (RecommendedQuestionRepository) provideRecommendedQuestionRepositoryProvider.get(), (LearningSettingsUseCase) provideLearningSettingsUseCaseProvider.get());
    }

    SyncManageDownloadFileUseCase syncManageDownloadFileUseCase() {
      return UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory.provideSyncManageDownloadFileUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    SyncManageMemoUseCase syncManageMemoUseCase() {
      return UseCaseModule_ProvideSyncManageMemoUseCaseFactory.provideSyncManageMemoUseCase(useCaseModule, (MemoRepository) provideMemoRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }
  }
}
