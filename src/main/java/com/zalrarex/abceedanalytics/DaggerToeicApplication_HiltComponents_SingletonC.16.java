package com.zalrarex.abceedanalytics;
import injection.Provider;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioTopActivity;
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioTopActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.conversationScenario.navigation.ConversationScenarioNavigator;
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity;
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivity;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivity;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivity;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDevicePresenter;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score.EditScoreHistoryActivity;
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score.EditScoreHistoryActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordPresenter;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailActivity;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivity;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceActivity;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivity;
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.memo.EditMemoFluxDispatcher;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect.MyWordFolderSelectActivity;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect.MyWordFolderSelectActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingPresenter;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingMeasuringPresenter;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeCreateUserActivity;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeCreateUserActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoContentsActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoContentsActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.launch.DeeplinkCheckActivity;
import com.zalrarex.abceedanalytics.presentation.launch.DeeplinkCheckActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.launch.LaunchActivity;
import com.zalrarex.abceedanalytics.presentation.launch.LaunchActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryActivity;
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v1.MockExamResultActivity;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v1.MockExamResultActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneActivity;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivity;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivityPresenter;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity;
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivity;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariConfirmActivity;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariConfirmActivity_MembersInjector;
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService;
import com.zalrarex.abceedanalytics.service.PhrasePreviewService;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Holds providers for members injected into activities and delegates to singletonCImpl for the
   * ones kept on the singleton component. Each inject method sets members on an activity instance
   * it is given rather than creating one.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    /**
     * Every Provider here is raw, so get() returns Object and each injection site casts it to the
     * member's declared type. A provider wired to the wrong type is caught only at runtime, as a
     * ClassCastException while the activity is injected. If one of these fields is still null when
     * an inject method reads it, the get() call throws NullPointerException.
     */
    Provider provideFluxDispatcherProvider;

    Provider provideOnboardingProcessStoreProvider;

    Provider provideOnboardingToeicEikenProcessStoreProvider;

    Provider provideConversationOnboardingStoreProvider;

    Provider provideOnboardingProcessUseCaseProvider;

    Provider provideConversationOnboardingUseCaseProvider;

    Provider provideEditMemoStoreProvider;

    /**
     * Kept separate from provideFluxDispatcherProvider because its value is cast to
     * EditMemoFluxDispatcher in injectNewAddMemoActivity2. Passing the plain dispatcher provider
     * there would fail with a ClassCastException when the memo activity is injected.
     */
    Provider provideFluxDispatcherProvider3;

    Provider provideReadingConsecutiveLearningStoreProvider;

    Provider provideReadingConsecutiveLearningUseCaseProvider;

    Provider provideConsecutiveLearningManagerProvider;

    Provider phrasePreviewServiceImplProvider;

    Provider consecutiveLearningViewServiceImplProvider;

    Provider provideDownloadDevicePresenterProvider;

    Provider provideConversationTrainingMeasuringPresenterProvider;

    Provider provideConversationScenarioListUseCaseProvider;

    Provider provideConversationOnboardingPresenterProvider;

    Provider provideAchievementPresenterProvider;

    Provider provideAchievementStoreProvider;

    Provider provideConversationScenarioListStoreProvider;

    Provider provideMovieSimplePhraseActivityPresenterProvider;

    /**
     * Members that are not held on this activity component are read through this reference.
     * Examples are the notice store, the learning settings use case, the app widget use case and
     * both navigators.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Returns the instance it received after setting its members. The annotation lets callers
     * ignore that result, since the argument itself is what gets changed.
     */
    @CanIgnoreReturnValue
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectMPresenter(instance, launchActivityPresenter());
      return instance;
    }

    /**
     * The downloadable presenter comes from downloadablePresenter(), which
     * injectMyWordBookDetailActivity2 also uses. The notice store is read from the singleton
     * component rather than from this one.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectHomePresenter(instance, homePresenter());
      HomeActivity_MembersInjector.injectMDownloadablePresenter(instance, downloadablePresenter());
      HomeActivity_MembersInjector.injectNoticeStore(instance, (NoticeStore) singletonCImpl.provideNoticeStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CourseChoiceActivity injectCourseChoiceActivity2(CourseChoiceActivity instance) {
      CourseChoiceActivity_MembersInjector.injectPresenter(instance, courseChoicePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CourseAddActivity injectCourseAddActivity2(CourseAddActivity instance) {
      CourseAddActivity_MembersInjector.injectMPresenter(instance, courseAddPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditScoreHistoryActivity injectEditScoreHistoryActivity2(
        EditScoreHistoryActivity instance) {
      EditScoreHistoryActivity_MembersInjector.injectMPresenter(instance, editScoreHistoryPresenter());
      return instance;
    }

    /**
     * Both services are cast to their interface types. Any provider put in place of these must
     * return objects that implement PhrasePreviewService and ConsecutiveLearningViewService
     * respectively.
     */
    @CanIgnoreReturnValue
    private EbookReaderActivity injectEbookReaderActivity2(EbookReaderActivity instance) {
      EbookReaderActivity_MembersInjector.injectPhrasePreviewService(instance, (PhrasePreviewService) phrasePreviewServiceImplProvider.get());
      EbookReaderActivity_MembersInjector.injectConsecutiveLearningViewService(instance, (ConsecutiveLearningViewService) consecutiveLearningViewServiceImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyWordBookDetailActivity injectMyWordBookDetailActivity2(
        MyWordBookDetailActivity instance) {
      MyWordBookDetailActivity_MembersInjector.injectMPresenter(instance, myWordBookDetailPresenter());
      MyWordBookDetailActivity_MembersInjector.injectMDownloadablePresenter(instance, downloadablePresenter());
      return instance;
    }

    /**
     * The presenter is read from provideAchievementPresenterProvider and cast to
     * LearningRecordPresenter, so retyping that provider breaks this cast. The presenter and store
     * come from this component, while the settings and widget use cases come from the singleton
     * component.
     */
    @CanIgnoreReturnValue
    private LearningRecordActivity injectLearningRecordActivity2(
        LearningRecordActivity instance) {
      LearningRecordActivity_MembersInjector.injectPresenter(instance, (LearningRecordPresenter) provideAchievementPresenterProvider.get());
      LearningRecordActivity_MembersInjector.injectStore(instance, (AchievementStore) provideAchievementStoreProvider.get());
      LearningRecordActivity_MembersInjector.injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      LearningRecordActivity_MembersInjector.injectWidgetUseCase(instance, (AppWidgetUseCase) singletonCImpl.provideAppWidgetUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MockExamEntryActivity injectMockExamEntryActivity2(MockExamEntryActivity instance) {
      MockExamEntryActivity_MembersInjector.injectPresenter(instance, mockExamEntryPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FreetalkResultActivity injectFreetalkResultActivity2(
        FreetalkResultActivity instance) {
      // The navigator is read from the singleton component and cast to
      // FreetalkLearningRecordNavigator, so the bound provider must return that type.
      FreetalkResultActivity_MembersInjector.injectLearningRecordNavigator(instance, (FreetalkLearningRecordNavigator) singletonCImpl.bindFreetalkLearningRecordNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NarrowDownActivity injectNarrowDownActivity2(NarrowDownActivity instance) {
      NarrowDownActivity_MembersInjector.injectMPresenter(instance, narrowDownActivityPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private IssueReportActivity injectIssueReportActivity2(IssueReportActivity instance) {
      IssueReportActivity_MembersInjector.injectMPresenter(instance, issueReportPresenter());
      return instance;
    }

    /**
     * Takes its presenter from the same launchActivityPresenter() method as injectLaunchActivity2,
     * so any change to that method affects both activities.
     */
    @CanIgnoreReturnValue
    private DeeplinkCheckActivity injectDeeplinkCheckActivity2(
        DeeplinkCheckActivity instance) {
      DeeplinkCheckActivity_MembersInjector.injectMPresenter(instance, launchActivityPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MarkSheetActivity injectMarkSheetActivity2(MarkSheetActivity instance) {
      MarkSheetActivity_MembersInjector.injectMPresenter(instance, markSheetPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private KamiwariConfirmActivity injectKamiwariConfirmActivity2(
        KamiwariConfirmActivity instance) {
      KamiwariConfirmActivity_MembersInjector.injectMPresenter(instance, kamiwariConfirmPresenter());
      return instance;
    }

    /**
     * The manager, store and use case each come from a separate provider on this component, and
     * none of them is derived from another here.
     */
    @CanIgnoreReturnValue
    private MovieSceneActivity injectMovieSceneActivity2(MovieSceneActivity instance) {
      MovieSceneActivity_MembersInjector.injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) provideConsecutiveLearningManagerProvider.get());
      MovieSceneActivity_MembersInjector.injectReadingConsecutiveLearningStore(instance, (ReadingConsecutiveLearningStore) provideReadingConsecutiveLearningStoreProvider.get());
      MovieSceneActivity_MembersInjector.injectReadingConsecutiveLearningUseCase(instance, (ReadingConsecutiveLearningUseCase) provideReadingConsecutiveLearningUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MarkSheetChoiceActivity injectMarkSheetChoiceActivity2(
        MarkSheetChoiceActivity instance) {
      MarkSheetChoiceActivity_MembersInjector.injectMPresenter(instance, markSheetChoicePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemoContentsActivity injectMemoContentsActivity2(MemoContentsActivity instance) {
      MemoContentsActivity_MembersInjector.injectMPresenter(instance, memoContentsPresenter());
      return instance;
    }

    /**
     * Unlike the other methods here, this one carries suffix 3, and callers must use it under that
     * name.
     */
    @CanIgnoreReturnValue
    private MockExamResultActivity injectMockExamResultActivity3(MockExamResultActivity instance) {
      MockExamResultActivity_MembersInjector.injectPresenter(instance, mockExamResultPresenter());
      return instance;
    }

    /**
     * The presenter comes from newAddMemoPresenter(), and the store and dispatcher come from
     * providers on this component. The dispatcher must come from the EditMemoFluxDispatcher-typed
     * provider.
     */
    @CanIgnoreReturnValue
    private NewAddMemoActivity injectNewAddMemoActivity2(NewAddMemoActivity instance) {
      NewAddMemoActivity_MembersInjector.injectMPresenter(instance, newAddMemoPresenter());
      NewAddMemoActivity_MembersInjector.injectStore(instance, (EditMemoStore) provideEditMemoStoreProvider.get());
      NewAddMemoActivity_MembersInjector.injectDispatcher(instance, (EditMemoFluxDispatcher) provideFluxDispatcherProvider3.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DownloadDeviceActivity injectDownloadDeviceActivity2(
        DownloadDeviceActivity instance) {
      DownloadDeviceActivity_MembersInjector.injectPresenter(instance, (DownloadDevicePresenter) provideDownloadDevicePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationTrainingActivity injectConversationTrainingActivity2(
        ConversationTrainingActivity instance) {
      ConversationTrainingActivity_MembersInjector.injectPresenter(instance, (ConversationTrainingMeasuringPresenter) provideConversationTrainingMeasuringPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyWordDetailActivity injectMyWordDetailActivity2(MyWordDetailActivity instance) {
      MyWordDetailActivity_MembersInjector.injectMPresenter(instance, namedMyWordDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieSimplePhraseActivity injectMovieSimplePhraseActivity2(
        MovieSimplePhraseActivity instance) {
      MovieSimplePhraseActivity_MembersInjector.injectPresenter(instance, (MovieSimplePhraseActivityPresenter) provideMovieSimplePhraseActivityPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyWordFolderSelectActivity injectMyWordFolderSelectActivity2(
        MyWordFolderSelectActivity instance) {
      MyWordFolderSelectActivity_MembersInjector.injectMPresenter(instance, myWordFolderSelectPresenter());
      return instance;
    }

    /**
     * Seven members are set one after another. If any get() throws, the members set before it stay
     * assigned and the rest stay unset. The conversation onboarding store provider is shared with
     * ConversationOnboardingActivity, and the dispatcher provider is shared with
     * ConversationScenarioFilterListActivity, so changing either affects those activities too.
     */
    @CanIgnoreReturnValue
    private ConversationHomeCreateUserActivity injectConversationHomeCreateUserActivity2(
        ConversationHomeCreateUserActivity instance) {
      ConversationHomeCreateUserActivity_MembersInjector.injectStore(instance, (OnboardingProcessStore) provideOnboardingProcessStoreProvider.get());
      ConversationHomeCreateUserActivity_MembersInjector.injectToeicEikenStore(instance, (OnboardingToeicEikenProcessStore) provideOnboardingToeicEikenProcessStoreProvider.get());
      ConversationHomeCreateUserActivity_MembersInjector.injectConversationOnboardingStore(instance, (ConversationOnboardingStore) provideConversationOnboardingStoreProvider.get());
      ConversationHomeCreateUserActivity_MembersInjector.injectOnboardingProcessUseCase(instance, (OnboardingProcessUseCase) provideOnboardingProcessUseCaseProvider.get());
      ConversationHomeCreateUserActivity_MembersInjector.injectConversationOnboardingUseCase(instance, (ConversationOnboardingUseCase) provideConversationOnboardingUseCaseProvider.get());
      ConversationHomeCreateUserActivity_MembersInjector.injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      ConversationHomeCreateUserActivity_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyWordContentsExplanationActivity injectMyWordContentsExplanationActivity2(
        MyWordContentsExplanationActivity instance) {
      MyWordContentsExplanationActivity_MembersInjector.injectMPresenter(instance, myWordContentsExplanationPresenter());
      return instance;
    }

    /**
     * Shares provideConversationOnboardingStoreProvider with
     * injectConversationHomeCreateUserActivity2. Whether both activities get one store object
     * depends on how that provider was built. The settings use case comes from the singleton
     * component.
     */
    @CanIgnoreReturnValue
    private ConversationOnboardingActivity injectConversationOnboardingActivity2(
        ConversationOnboardingActivity instance) {
      ConversationOnboardingActivity_MembersInjector.injectPresenter(instance, (ConversationOnboardingPresenter) provideConversationOnboardingPresenterProvider.get());
      ConversationOnboardingActivity_MembersInjector.injectStore(instance, (ConversationOnboardingStore) provideConversationOnboardingStoreProvider.get());
      ConversationOnboardingActivity_MembersInjector.injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationScenarioTopActivity injectConversationScenarioTopActivity2(
        ConversationScenarioTopActivity instance) {
      ConversationScenarioTopActivity_MembersInjector.injectNavigator(instance, (ConversationScenarioNavigator) singletonCImpl.bindConversationScenarioNavigatorProvider.get());
      return instance;
    }

    /**
     * Store and use case come from providers on this component. The dispatcher is the plain
     * FluxDispatcher, not the memo one.
     */
    @CanIgnoreReturnValue
    private ConversationScenarioFilterListActivity injectConversationScenarioFilterListActivity2(
        ConversationScenarioFilterListActivity instance) {
      ConversationScenarioFilterListActivity_MembersInjector.injectStore(instance, (ConversationScenarioListStore) provideConversationScenarioListStoreProvider.get());
      ConversationScenarioFilterListActivity_MembersInjector.injectUseCase(instance, (ConversationScenarioListUseCase) provideConversationScenarioListUseCaseProvider.get());
      ConversationScenarioFilterListActivity_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider.get());
      return instance;
    }
  }
}
