package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.OperationLogRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideNarrowDownUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.AsyncOperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AddUserScoreHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.ebook.IEbookUseCase;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator;
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryActivity;
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.navigation.TalkCafeEntryNavigator;
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultActivity;
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListActivity;
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.tedtalk.navigation.TedTalkNavigator;
import com.zalrarex.abceedanalytics.feature.transcript.TranscriptActivity;
import com.zalrarex.abceedanalytics.feature.transcript.TranscriptActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.transcript.navigation.TranscriptNavigator;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.darkmode.AccountDarkModeEditActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.darkmode.AccountDarkModeEditActivityModule_ProvideAccountDarkModeEditPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.darkmode.AccountDarkModeEditPresenter;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.lang.AccountLangEditActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.lang.AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.lang.AccountLangEditPresenter;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.ToeicScoreActivity;
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.ToeicScoreActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivityModule_ProvideAlbumPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPresenter;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule_ProvideBookDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListActivityModule;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivity;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivity;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.memo.category.AddMemoCategoryActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.memo.category.AddMemoCategoryActivityModule_ProvideAddMemoCategoryPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.memo.category.AddMemoCategoryPresenter;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule_ProvideOperationLogUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivityModule_ProvideAddBookMarkPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkPresenter;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivityModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoPresenter;
import com.zalrarex.abceedanalytics.presentation.onbording.OnboardingModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingConversationAfterLevelTestModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingTestAmountSelectionActivityModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestModule;
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivity;
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivity;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.tutorial.TestOrDownloadActivity;
import com.zalrarex.abceedanalytics.presentation.tutorial.TestOrDownloadActivity_MembersInjector;
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService;
import com.zalrarex.abceedanalytics.service.ConversationPurchaseService;
import com.zalrarex.abceedanalytics.service.FontSizeService;
import com.zalrarex.abceedanalytics.service.PhrasePreviewService;

// This file holds one section of a large class that wires up activity-scoped dependencies and
// injects them into activities. This section covers the activity component implementation,
// its injection helpers, module accessors and presenter factories.
// Members used here and declared in other sections:
//   SyncAccountManageUseCase syncAccountManageUseCase()
//   DownloadablePresenter downloadablePresenter()
//   by name only: syncManageBookMarkUseCase, syncManageMemoUseCase, getBooksDictMeaningUseCase,
//   getBooksDictMeaningPhraseUseCase, sendAcquireUseCase, syncManageContentsStatusUseCase,
//   syncManageAlbumPlayingInfoUseCase, saveAlbumPlayingInfoUseCase, joinAcquireStatusUseCase,
//   updateAcquireStatusUseCase, manageNarrowDownConditionUseCase, updateDailyStudyTimeUseCase,
//   updateContentsStatusUseCase, findContentsQuestionUseCase, syncMyWordManageUseCase,
//   sendActionLogUseCase, findAlbumsDetailUseCase, findContentsAllUseCase,
//   getAlbumDetailsUrlUseCase, getAlbumDetailsUrlsUseCase, bookDetailUseCase,
//   getBookDetailUseCase, deleteBooksLearningDataUseCase, deleteBooksSoundFileUseCase,
//   syncManageLastUsedBookUseCase, sendMyWordUseCase, getUniqueKeyByRecordUseCase,
//   findContentsQuestionsUseCase, syncManageRecordUseCase, syncGetMyBooksUseCase,
//   bookPermissionCheckUseCaseProvider, ebookUseCaseProvider, provideStudyTimeUseCaseProvider,
//   namedDownloadablePresenter2, taskDetailBasePresenter, taskListPresenter,
//   testOrDownloadPresenter, testResultDetailPresenter, testResultPresenter,
//   toeicScorePresenter, verticalGraphTopPresenter
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. It holds one instance of each activity module and a link to the
   * application-wide component. Presenters and activity members are built from these two sources
   * only.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    /**
     * Every repository, navigator and shared use case comes through this reference. Bindings held
     * here are not duplicated per activity.
     */
    private final SingletonCImpl singletonCImpl;

    private final CourseAddActivityModule courseAddActivityModule;

    private final CourseChoiceActivityModule courseChoiceActivityModule;

    private final AccountDarkModeEditActivityModule accountDarkModeEditActivityModule;

    private final DownloadDeviceActivityModule downloadDeviceActivityModule;

    private final IssueReportActivityModule issueReportActivityModule;

    private final AccountLangEditActivityModule accountLangEditActivityModule;

    private final StreamingQualityActivityModule streamingQualityActivityModule;

    private final LearningRecordActivityModule learningRecordActivityModule;

    private final AlbumActivityModule albumActivityModule;

    private final BookDetailActivityModule bookDetailActivityModule;

    private final SakuinQuestionListActivityModule sakuinQuestionListActivityModule;

    private final NewAddMemoActivityModule newAddMemoActivityModule;

    private final AddMemoCategoryActivityModule addMemoCategoryActivityModule;

    private final OnboardingProcessModule onboardingProcessModule;

    private final ConversationTrainingActivityModule conversationTrainingActivityModule;

    private final HomeActivityModule homeActivityModule;

    private final AddBookMarkActivityModule addBookMarkActivityModule;

    private final PredictionScoreWithRecommendActivityModule predictionScoreWithRecommendActivityModule;

    private final MovieSimplePhraseActivityModule movieSimplePhraseActivityModule;

    private final AddMyWordInfoActivityModule addMyWordInfoActivityModule;

    private final OnboardingConversationAfterLevelTestModule onboardingConversationAfterLevelTestModule;

    private final OnboardingTestAmountSelectionActivityModule onboardingTestAmountSelectionActivityModule;

    private final OnboardingModule onboardingModule;

    private final OnboardingVideoLevelTestModule onboardingVideoLevelTestModule;

    /**
     * These fields are neither private nor final and are assigned outside the constructor. They
     * must be set before any inject or presenter method runs, or the get() calls below throw
     * NullPointerException.
     */
    f_2 provideFluxDispatcherProvider2;

    f_2 provideDisposableProvider2;

    /**
     * The dispatcher, disposable and store fields below feed only bookDetailPresenter().
     */
    f_2 provideBookDetailStoreProvider;

    /**
     * This is a separate field from provideFluxDispatcherProvider2. asyncOperationLogUseCase()
     * reads this one and bookDetailPresenter() reads the other, so swapping them changes which
     * dispatcher each receives.
     */
    f_2 provideFluxDispatcherProvider6;

    f_2 phrasePreviewServiceImplProvider;

    f_2 fontSizeServiceImplProvider;

    f_2 consecutiveLearningViewServiceImplProvider;

    f_2 conversationPurchaseServiceImplProvider;

    /**
     * Each call constructs a fresh use case. Only the AccountRepository comes from the application
     * component.
     */
    AddUserScoreHistoryUseCase addUserScoreHistoryUseCase() {
      return new AddUserScoreHistoryUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    /**
     * The same instance is returned so a caller can chain or ignore it. Each line sets one member
     * on the activity, and every get() runs at injection time.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TranscriptActivity injectTranscriptActivity2(TranscriptActivity instance) {
      TranscriptActivity_MembersInjector.injectPhrasePreviewService(instance, (PhrasePreviewService) phrasePreviewServiceImplProvider.get());
      TranscriptActivity_MembersInjector.injectFontSizeService(instance, (FontSizeService) fontSizeServiceImplProvider.get());
      TranscriptActivity_MembersInjector.injectConsecutiveLearningViewService(instance, (ConsecutiveLearningViewService) consecutiveLearningViewServiceImplProvider.get());
      // Navigators for this and the other talk and transcript screens come from the application
      // component, not from this activity component.
      TranscriptActivity_MembersInjector.injectTranscriptNavigator(instance, (TranscriptNavigator) singletonCImpl.bindTranscriptNavigatorProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TedTalkListActivity injectTedTalkListActivity2(TedTalkListActivity instance) {
      TedTalkListActivity_MembersInjector.injectNavigator(instance, (TedTalkNavigator) singletonCImpl.bindTedTalkNavigatorProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TalkCafeResultActivity injectTalkCafeResultActivity2(TalkCafeResultActivity instance) {
      TalkCafeResultActivity_MembersInjector.injectLearningRecordNavigator(instance, (FreetalkLearningRecordNavigator) singletonCImpl.bindFreetalkLearningRecordNavigatorProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TalkCafeEntryActivity injectTalkCafeEntryActivity2(TalkCafeEntryActivity instance) {
      // The purchase service comes from this component's field, while the navigator comes from the
      // application component.
      TalkCafeEntryActivity_MembersInjector.injectConversationPurchaseService(instance, (ConversationPurchaseService) conversationPurchaseServiceImplProvider.get());
      TalkCafeEntryActivity_MembersInjector.injectNavigator(instance, (TalkCafeEntryNavigator) singletonCImpl.bindTalkCafeEntryNavigatorProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private VerticalGraphTopActivity injectVerticalGraphTopActivity2(
        VerticalGraphTopActivity instance) {
      // A presenter is obtained per injection through verticalGraphTopPresenter(), not kept in a
      // field of this class.
      VerticalGraphTopActivity_MembersInjector.injectMPresenter(instance, verticalGraphTopPresenter());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TaskListActivity injectTaskListActivity2(TaskListActivity instance) {
      TaskListActivity_MembersInjector.injectPresenter(instance, taskListPresenter());
      return instance;
    }

    /**
     * This screen receives two presenters: its own and downloadablePresenter(). Both must be set
     * before the activity uses them.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TaskDetailBaseActivity injectTaskDetailBaseActivity2(TaskDetailBaseActivity instance) {
      TaskDetailBaseActivity_MembersInjector.injectMPresenter(instance, taskDetailBasePresenter());
      TaskDetailBaseActivity_MembersInjector.injectMDownloadablePresenter(instance, downloadablePresenter());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TestResultActivity injectTestResultActivity2(TestResultActivity instance) {
      // TestResultActivity gets the same downloadablePresenter() binding as
      // TaskDetailBaseActivity.
      TestResultActivity_MembersInjector.injectMPresenter(instance, testResultPresenter());
      TestResultActivity_MembersInjector.injectMDownloadablePresenter(instance, downloadablePresenter());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TestResultDetailActivity injectTestResultDetailActivity2(
        TestResultDetailActivity instance) {
      // This screen takes namedDownloadablePresenter2() instead of downloadablePresenter().
      // Replacing one with the other changes which download presenter the screen holds.
      TestResultDetailActivity_MembersInjector.injectMPresenter(instance, testResultDetailPresenter());
      TestResultDetailActivity_MembersInjector.injectMDownloadablePresenter(instance, namedDownloadablePresenter2());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TestOrDownloadActivity injectTestOrDownloadActivity2(TestOrDownloadActivity instance) {
      TestOrDownloadActivity_MembersInjector.injectPresenter(instance, testOrDownloadPresenter());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ToeicScoreActivity injectToeicScoreActivity2(ToeicScoreActivity instance) {
      ToeicScoreActivity_MembersInjector.injectMPresenter(instance, toeicScorePresenter());
      return instance;
    }

    // Static accessors that hand the activity modules to code outside this class.
    static ConversationTrainingActivityModule getConversationTrainingActivityModule(ActivityCImpl impl) {
      // Static and taking the component as a parameter, so code outside this class can reach the
      // module without a getter on the instance.
      return impl.conversationTrainingActivityModule;
    }

    static CourseAddActivityModule getCourseAddActivityModule(ActivityCImpl impl) {
      return impl.courseAddActivityModule;
    }

    static CourseChoiceActivityModule getCourseChoiceActivityModule(ActivityCImpl impl) {
      return impl.courseChoiceActivityModule;
    }

    static DownloadDeviceActivityModule getDownloadDeviceActivityModule(ActivityCImpl impl) {
      return impl.downloadDeviceActivityModule;
    }

    static HomeActivityModule getHomeActivityModule(ActivityCImpl impl) {
      return impl.homeActivityModule;
    }

    static IssueReportActivityModule getIssueReportActivityModule(ActivityCImpl impl) {
      return impl.issueReportActivityModule;
    }

    static LearningRecordActivityModule getLearningRecordActivityModule(ActivityCImpl impl) {
      return impl.learningRecordActivityModule;
    }

    static MovieSimplePhraseActivityModule getMovieSimplePhraseActivityModule(ActivityCImpl impl) {
      return impl.movieSimplePhraseActivityModule;
    }

    static NewAddMemoActivityModule getNewAddMemoActivityModule(ActivityCImpl impl) {
      return impl.newAddMemoActivityModule;
    }

    static OnboardingConversationAfterLevelTestModule getOnboardingConversationAfterLevelTestModule(
        ActivityCImpl impl) {
      return impl.onboardingConversationAfterLevelTestModule;
    }

    static OnboardingModule getOnboardingModule(ActivityCImpl impl) {
      return impl.onboardingModule;
    }

    static OnboardingProcessModule getOnboardingProcessModule(ActivityCImpl impl) {
      return impl.onboardingProcessModule;
    }

    static OnboardingTestAmountSelectionActivityModule getOnboardingTestAmountSelectionActivityModule(
        ActivityCImpl impl) {
      return impl.onboardingTestAmountSelectionActivityModule;
    }

    static OnboardingVideoLevelTestModule getOnboardingVideoLevelTestModule(ActivityCImpl impl) {
      return impl.onboardingVideoLevelTestModule;
    }

    static PredictionScoreWithRecommendActivityModule getPredictionScoreWithRecommendActivityModule(
        ActivityCImpl impl) {
      return impl.predictionScoreWithRecommendActivityModule;
    }

    static SakuinQuestionListActivityModule getSakuinQuestionListActivityModule(ActivityCImpl impl) {
      return impl.sakuinQuestionListActivityModule;
    }

    static StreamingQualityActivityModule getStreamingQualityActivityModule(ActivityCImpl impl) {
      return impl.streamingQualityActivityModule;
    }

    /**
     * The memo category presenter needs the memo sync use case plus a use case handler. The
     * handler is taken from the application component's UseCaseModule on every call.
     */
    AddMemoCategoryPresenter addMemoCategoryPresenter() {
      return AddMemoCategoryActivityModule_ProvideAddMemoCategoryPresenterFactory.provideAddMemoCategoryPresenter(addMemoCategoryActivityModule, singletonCImpl.syncManageMemoUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    AddBookMarkPresenter addBookMarkPresenter() {
      return AddBookMarkActivityModule_ProvideAddBookMarkPresenterFactory.provideAddBookMarkPresenter(addBookMarkActivityModule, singletonCImpl.syncManageBookMarkUseCase());
    }

    AddMyWordInfoPresenter addMyWordInfoPresenter() {
      // Unlike the dictionary meaning lookup, the phrase lookup is called on this component, not
      // on singletonCImpl. Moving it would change which component supplies it.
      return AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory.provideAddMyWordInfoPresenter(addMyWordInfoActivityModule, singletonCImpl.getBooksDictMeaningUseCase(), getBooksDictMeaningPhraseUseCase(), singletonCImpl.syncAccountManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    AccountLangEditPresenter accountLangEditPresenter() {
      return AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory.provideAccountLangEditPresenter(accountLangEditActivityModule, singletonCImpl.syncAccountManageUseCase());
    }

    AlbumPresenter albumPresenter() {
      // Arguments are positional and must follow the factory's parameter order exactly. Most come
      // from singletonCImpl. findAlbumsDetailUseCase and findContentsAllUseCase come from this
      // component. The narrow-down use case and the handler are both taken from the same
      // UseCaseModule instance.
      return AlbumActivityModule_ProvideAlbumPresenterFactory.provideAlbumPresenter(albumActivityModule, singletonCImpl.sendAcquireUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageAlbumPlayingInfoUseCase(), singletonCImpl.saveAlbumPlayingInfoUseCase(), singletonCImpl.joinAcquireStatusUseCase(), singletonCImpl.updateAcquireStatusUseCase(), singletonCImpl.manageNarrowDownConditionUseCase(), UseCaseModule_ProvideNarrowDownUseCaseFactory.provideNarrowDownUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.updateDailyStudyTimeUseCase(), singletonCImpl.updateContentsStatusUseCase(), singletonCImpl.findContentsQuestionUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.sendActionLogUseCase(), findAlbumsDetailUseCase(), findContentsAllUseCase(), singletonCImpl.getAlbumDetailsUrlUseCase(), singletonCImpl.getAlbumDetailsUrlsUseCase(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    BookDetailPresenter bookDetailPresenter() {
      // The first three dependencies come from this component's own fields, so those fields must
      // be assigned first. The casts on their get() results fail with ClassCastException if a
      // field holds another binding. bookDetailUseCase, syncManageLastUsedBookUseCase and
      // syncGetMyBooksUseCase are this component's methods. The rest, including the permission
      // check and ebook use cases, come from singletonCImpl.
      return BookDetailActivityModule_ProvideBookDetailPresenterFactory.provideBookDetailPresenter(bookDetailActivityModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (f8.a_2) provideDisposableProvider2.get(), (BookDetailStore) provideBookDetailStoreProvider.get(), bookDetailUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.getBookDetailUseCase(), singletonCImpl.deleteBooksLearningDataUseCase(), singletonCImpl.deleteBooksSoundFileUseCase(), syncManageLastUsedBookUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.sendMyWordUseCase(), singletonCImpl.getUniqueKeyByRecordUseCase(), singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncManageRecordUseCase(), singletonCImpl.sendActionLogUseCase(), syncGetMyBooksUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)), (BookPermissionCheckUseCase) singletonCImpl.bookPermissionCheckUseCaseProvider.get(), (IEbookUseCase) singletonCImpl.ebookUseCaseProvider.get());
    }

    AsyncOperationLogUseCase asyncOperationLogUseCase() {
      // The operation log use case pairs the dispatcher from provideFluxDispatcherProvider6 with
      // the application-wide OperationLogRepository. homeActivityModule is the only activity
      // module it uses.
      return HomeActivityModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(homeActivityModule, (FluxDispatcher) provideFluxDispatcherProvider6.get(), (OperationLogRepository) singletonCImpl.provideOperationLogRepositoryProvider.get());
    }

    AccountDarkModeEditPresenter accountDarkModeEditPresenter() {
      // The dark mode and language edit presenters take the same single dependency, the account
      // sync use case. Only the module passed in differs.
      return AccountDarkModeEditActivityModule_ProvideAccountDarkModeEditPresenterFactory.provideAccountDarkModeEditPresenter(accountDarkModeEditActivityModule, singletonCImpl.syncAccountManageUseCase());
    }
  }
}
