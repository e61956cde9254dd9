package com.zalrarex.abceedanalytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import android.app.Activity;
import com.zalrarex.abceedanalytics.di.CommonActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.darkmode.AccountDarkModeEditActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.lang.AccountLangEditActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivityModule;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListActivityModule;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.memo.category.AddMemoCategoryActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect.MyWordFolderSelectActivityModule;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivityModule;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivityModule;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkContentsActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoContentsActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivityModule;
import com.zalrarex.abceedanalytics.presentation.launch.LaunchActivityModule;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivityModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryActivityModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v1.MockExamResultActivityModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.onbording.OnboardingModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingConversationAfterLevelTestModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingTestAmountSelectionActivityModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestModule;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariConfirmActivityModule;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivityModule;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivityModule;
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivityModule;
import com.zalrarex.abceedanalytics.presentation.tutorial.TestOrDownloadActivityModule;

/**
 * Holds the component classes for the application. The activity-level component nested here hands
 * its own instance and its parent references to every provider it wires.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * There is one instance per activity component. The provider fields are not set where they are
   * declared but by the initialize methods, so each one stays null until the method that assigns
   * it has run.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    /**
     * This is always the same object as this. It is handed to every wrapper below so that a
     * binding can read the other provider fields of this same component when it is built.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * This parent reference is passed, unchanged, into every wrapper, so each binding can reach
     * dependencies held at the singleton scope.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This parent reference goes into every wrapper alongside singletonCImpl, so each binding can
     * reach dependencies held at the retained scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    Provider provideOriginalPhraseStoreProvider;

    Provider provideOriginalPhraseUseCaseProvider;

    Provider provideBookDetailPresenterProvider;

    Provider provideTaskListStoreProvider;

    /**
     * This is one of several numbered dispatcher providers here (suffixes 3 to 7, ids 30, 35, 38,
     * 50 and 68). Each has its own DoubleCheck wrapper, so each caches its own result and they do
     * not share a cached instance.
     */
    Provider provideFluxDispatcherProvider3;

    Provider provideEditMemoStoreProvider;

    Provider provideEditMemoUseCaseProvider;

    Provider provideStudyContentsBaseStoreProvider;

    Provider provideFluxDispatcherProvider4;

    Provider provideStudyContentsBaseUseCaseProvider;

    Provider provideStudyContentsBasePresenterProvider;

    Provider provideContentsStudyMyWordEditPresenterProvider;

    Provider provideFluxDispatcherProvider5;

    Provider provideStudyTopStoreProvider;

    Provider provideCompositeDisposableProvider;

    Provider provideStudyTopUseCaseProvider;

    Provider provideContentsStudyTopBasePresenterProvider;

    Provider provideDownloadablePresenterProvider;

    Provider provideConversationOnboardingStoreProvider;

    Provider provideConversationOnboardingUseCaseProvider;

    Provider provideConversationStudyMeasureUseCaseProvider;

    Provider provideConversationOnboardingPresenterProvider;

    Provider provideConversationScenarioListStoreProvider;

    Provider provideConversationScenarioListUseCaseProvider;

    Provider provideConversationTrainingMeasuringPresenterProvider;

    Provider provideFluxDispatcherProvider6;

    Provider provideHomeBaseStoreProvider;

    Provider provideDisposableProvider3;

    Provider provideOnboardingProcessStoreProvider;

    Provider provideOnboardingToeicEikenProcessStoreProvider;

    Provider provideOnboardingProcessUseCaseProvider;

    Provider provideAddOriginalBookStoreProvider;

    Provider provideAddOriginalBookUseCaseProvider;

    Provider provideAddMyBookPresenterProvider;

    Provider provideDownloadablePresenterProvider2;

    Provider provideMovieSimplePhraseStudyMeasureUseCaseProvider;

    Provider provideMovieSimplePhraseActivityPresenterProvider;

    Provider provideOnboardingFreeTalkLearningStyleUseCaseProvider;

    Provider provideOnboardingAfterLevelTestPresenterProvider;

    Provider provideConfirmTestStoreProvider;

    Provider provideConfirmTestUseCaseProvider;

    Provider provideOnboardingTestAmountSelectionPresenterProvider;

    Provider provideFluxDispatcherProvider7;

    Provider provideOnboardingUseCaseProvider;

    Provider provideOnboardingPresenterProvider;

    Provider provideOnboardingVideoLevelCheckMeasureUseCaseProvider;

    Provider provideOnboardingVideoLevelCheckMeasuringPresenterProvider;

    Provider provideOnboardingVideoLevelCheckStoreProvider;

    Provider provideOnboardingVideoLevelCheckWatchStoreProvider;

    Provider provideOnboardingVideoLevelCheckUseCaseProvider;

    // Each activity-scoped binding is wrapped so its instance is created only once per activity component.
    private void initialize2(final AccountDarkModeEditActivityModule accountDarkModeEditActivityModule,
        final AccountLangEditActivityModule accountLangEditActivityModule,
        final AddBookMarkActivityModule addBookMarkActivityModule,
        final AddMemoCategoryActivityModule addMemoCategoryActivityModule,
        final AddMyBookActivityModule addMyBookActivityModule,
        final AddMyWordInfoActivityModule addMyWordInfoActivityModule,
        final AlbumActivityModule albumActivityModule,
        final BookDetailActivityModule bookDetailActivityModule,
        final BookMarkContentsActivityModule bookMarkContentsActivityModule,
        final CommonActivityModule commonActivityModule,
        final ConfirmTestAmountSelectionActivityModule confirmTestAmountSelectionActivityModule,
        final ContentsQuestionHistoryActivityModule contentsQuestionHistoryActivityModule,
        final ContentsStudyMyWordEditModule contentsStudyMyWordEditModule,
        final ContentsStudyTopBaseActivityModule contentsStudyTopBaseActivityModule,
        final ConversationOnboardingActivityModule conversationOnboardingActivityModule,
        final ConversationScenarioFilterListActivityModule conversationScenarioFilterListActivityModule,
        final ConversationTrainingActivityModule conversationTrainingActivityModule,
        final CourseAddActivityModule courseAddActivityModule,
        final CourseChoiceActivityModule courseChoiceActivityModule,
        final DownloadDeviceActivityModule downloadDeviceActivityModule,
        final HomeActivityModule homeActivityModule,
        final IssueReportActivityModule issueReportActivityModule,
        final KamiwariConfirmActivityModule kamiwariConfirmActivityModule,
        final LaunchActivityModule launchActivityModule,
        final LearningRecordActivityModule learningRecordActivityModule,
        final MarkSheetActivityModule markSheetActivityModule,
        final MarkSheetChoiceActivityModule markSheetChoiceActivityModule,
        final MemoContentsActivityModule memoContentsActivityModule,
        final MockExamEntryActivityModule mockExamEntryActivityModule,
        final MockExamResultActivityModule mockExamResultActivityModule,
        final MovieSimplePhraseActivityModule movieSimplePhraseActivityModule,
        final MyWordBookDetailActivityModule myWordBookDetailActivityModule,
        final MyWordContentsExplanationActivityModule myWordContentsExplanationActivityModule,
        final MyWordDetailActivityModule myWordDetailActivityModule,
        final MyWordFolderSelectActivityModule myWordFolderSelectActivityModule,
        final NarrowDownActivityModule narrowDownActivityModule,
        final NewAddMemoActivityModule newAddMemoActivityModule,
        final NewsContentBaseActivityModule newsContentBaseActivityModule,
        final OnboardingConversationAfterLevelTestModule onboardingConversationAfterLevelTestModule,
        final OnboardingModule onboardingModule,
        final OnboardingProcessModule onboardingProcessModule,
        final OnboardingTestAmountSelectionActivityModule onboardingTestAmountSelectionActivityModule,
        final OnboardingVideoLevelTestModule onboardingVideoLevelTestModule,
        final PredictionScoreWithRecommendActivityModule predictionScoreWithRecommendActivityModule,
        final RecommendBaseActivityModule recommendBaseActivityModule,
        final SakuinActivityModule sakuinActivityModule,
        final SakuinQuestionListActivityModule sakuinQuestionListActivityModule,
        final StreamingQualityActivityModule streamingQualityActivityModule,
        final StudyContentsBaseActivityModule studyContentsBaseActivityModule,
        final StudyTimeRecordActivityModule studyTimeRecordActivityModule,
        final TaskDetailBaseActivityModule taskDetailBaseActivityModule,
        final TaskListActivityModule taskListActivityModule,
        final TestOrDownloadActivityModule testOrDownloadActivityModule,
        final TestResultActivityModule testResultActivityModule,
        final TestResultDetailActivityModule testResultDetailActivityModule,
        final VerticalGraphTopActivityModule verticalGraphTopActivityModule,
        final Activity activityParam) {
      // These assignments build nothing. DoubleCheck.provider only wraps, and the first get() on a
      // field creates the value and caches it. Because of that, these lines need not follow
      // dependency order, but every field must be assigned before any of them is first read.
      // DoubleCheck locks on that first call, so two threads racing into get() still end up with a
      // single instance.
      this.provideOriginalPhraseStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 27));
      // The id is the only argument that differs between these wrappers, so it alone decides which
      // binding a field yields. Two fields given the same id would yield the same binding. Across
      // this method and initialize3, each value from 25 to 74 is used exactly once.
      this.provideOriginalPhraseUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 26));
      // Ids do not follow line order: 27 and 26 are assigned before this 25. When moving or adding
      // lines, keep each field paired with its own number, because the number selects the binding,
      // not the position.
      this.provideBookDetailPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 25));
      // The task-list store sits between the book-detail group (25 to 27) and the memo group (29
      // to 31), and its id 28 fills the gap between them.
      this.provideTaskListStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 28));
      this.provideFluxDispatcherProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 30));
      this.provideEditMemoStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 31));
      this.provideEditMemoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 29));
      // In this group the store (34) and dispatcher (35) are assigned before the use case (33) and
      // presenter (32). This is safe only because nothing is created until first use.
      this.provideStudyContentsBaseStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 34));
      this.provideFluxDispatcherProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 35));
      this.provideStudyContentsBaseUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 33));
      this.provideStudyContentsBasePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 32));
      this.provideContentsStudyMyWordEditPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 36));
      // The dispatcher for this group is assigned before the presenter with the lower id 37. Ids
      // 38 to 41 belong to this group, and the presenter takes 37 before them.
      this.provideFluxDispatcherProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 38));
      this.provideStudyTopStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 39));
      this.provideCompositeDisposableProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 40));
      this.provideStudyTopUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 41));
      this.provideContentsStudyTopBasePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 37));
      this.provideDownloadablePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 42));
      // The conversation onboarding group runs 43 to 46, with the presenter on the lowest id and
      // assigned last.
      this.provideConversationOnboardingStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 45));
      this.provideConversationOnboardingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 44));
      this.provideConversationStudyMeasureUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 46));
      this.provideConversationOnboardingPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 43));
      this.provideConversationScenarioListStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 47));
      this.provideConversationScenarioListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 48));
      this.provideConversationTrainingMeasuringPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 49));
    }

    /**
     * This continues initialize2 with ids 50 to 74 and takes the same parameter list. It must also
     * run before any field it sets is first read, or those fields are still null when get() is
     * called on them.
     */
    private void initialize3(final AccountDarkModeEditActivityModule accountDarkModeEditActivityModule,
        final AccountLangEditActivityModule accountLangEditActivityModule,
        final AddBookMarkActivityModule addBookMarkActivityModule,
        final AddMemoCategoryActivityModule addMemoCategoryActivityModule,
        final AddMyBookActivityModule addMyBookActivityModule,
        final AddMyWordInfoActivityModule addMyWordInfoActivityModule,
        final AlbumActivityModule albumActivityModule,
        final BookDetailActivityModule bookDetailActivityModule,
        final BookMarkContentsActivityModule bookMarkContentsActivityModule,
        final CommonActivityModule commonActivityModule,
        final ConfirmTestAmountSelectionActivityModule confirmTestAmountSelectionActivityModule,
        final ContentsQuestionHistoryActivityModule contentsQuestionHistoryActivityModule,
        final ContentsStudyMyWordEditModule contentsStudyMyWordEditModule,
        final ContentsStudyTopBaseActivityModule contentsStudyTopBaseActivityModule,
        final ConversationOnboardingActivityModule conversationOnboardingActivityModule,
        final ConversationScenarioFilterListActivityModule conversationScenarioFilterListActivityModule,
        final ConversationTrainingActivityModule conversationTrainingActivityModule,
        final CourseAddActivityModule courseAddActivityModule,
        final CourseChoiceActivityModule courseChoiceActivityModule,
        final DownloadDeviceActivityModule downloadDeviceActivityModule,
        final HomeActivityModule homeActivityModule,
        final IssueReportActivityModule issueReportActivityModule,
        final KamiwariConfirmActivityModule kamiwariConfirmActivityModule,
        final LaunchActivityModule launchActivityModule,
        final LearningRecordActivityModule learningRecordActivityModule,
        final MarkSheetActivityModule markSheetActivityModule,
        final MarkSheetChoiceActivityModule markSheetChoiceActivityModule,
        final MemoContentsActivityModule memoContentsActivityModule,
        final MockExamEntryActivityModule mockExamEntryActivityModule,
        final MockExamResultActivityModule mockExamResultActivityModule,
        final MovieSimplePhraseActivityModule movieSimplePhraseActivityModule,
        final MyWordBookDetailActivityModule myWordBookDetailActivityModule,
        final MyWordContentsExplanationActivityModule myWordContentsExplanationActivityModule,
        final MyWordDetailActivityModule myWordDetailActivityModule,
        final MyWordFolderSelectActivityModule myWordFolderSelectActivityModule,
        final NarrowDownActivityModule narrowDownActivityModule,
        final NewAddMemoActivityModule newAddMemoActivityModule,
        final NewsContentBaseActivityModule newsContentBaseActivityModule,
        final OnboardingConversationAfterLevelTestModule onboardingConversationAfterLevelTestModule,
        final OnboardingModule onboardingModule,
        final OnboardingProcessModule onboardingProcessModule,
        final OnboardingTestAmountSelectionActivityModule onboardingTestAmountSelectionActivityModule,
        final OnboardingVideoLevelTestModule onboardingVideoLevelTestModule,
        final PredictionScoreWithRecommendActivityModule predictionScoreWithRecommendActivityModule,
        final RecommendBaseActivityModule recommendBaseActivityModule,
        final SakuinActivityModule sakuinActivityModule,
        final SakuinQuestionListActivityModule sakuinQuestionListActivityModule,
        final StreamingQualityActivityModule streamingQualityActivityModule,
        final StudyContentsBaseActivityModule studyContentsBaseActivityModule,
        final StudyTimeRecordActivityModule studyTimeRecordActivityModule,
        final TaskDetailBaseActivityModule taskDetailBaseActivityModule,
        final TaskListActivityModule taskListActivityModule,
        final TestOrDownloadActivityModule testOrDownloadActivityModule,
        final TestResultActivityModule testResultActivityModule,
        final TestResultDetailActivityModule testResultDetailActivityModule,
        final VerticalGraphTopActivityModule verticalGraphTopActivityModule,
        final Activity activityParam) {
      // The second numbered dispatcher set in this method is provideFluxDispatcherProvider7 (68).
      // Each of these dispatcher fields keeps its own cached instance.
      this.provideFluxDispatcherProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 50));
      this.provideHomeBaseStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 51));
      this.provideDisposableProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 52));
      this.provideOnboardingProcessStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 53));
      this.provideOnboardingToeicEikenProcessStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 54));
      this.provideOnboardingProcessUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 55));
      // In the add-book group the store (58) and use case (57) are assigned before the presenter
      // (56) that carries the lowest id of the three.
      this.provideAddOriginalBookStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 58));
      this.provideAddOriginalBookUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 57));
      this.provideAddMyBookPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 56));
      this.provideDownloadablePresenterProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 59));
      this.provideMovieSimplePhraseStudyMeasureUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 61));
      this.provideMovieSimplePhraseActivityPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 60));
      this.provideOnboardingFreeTalkLearningStyleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 63));
      this.provideOnboardingAfterLevelTestPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 62));
      // This follows the same pattern: store 66 and use case 65 come ahead of presenter 64. Keep
      // the numbers with their fields if these lines are reordered.
      this.provideConfirmTestStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 66));
      this.provideConfirmTestUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 65));
      this.provideOnboardingTestAmountSelectionPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 64));
      this.provideFluxDispatcherProvider7 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 68));
      this.provideOnboardingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 69));
      this.provideOnboardingPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 67));
      this.provideOnboardingVideoLevelCheckMeasureUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 71));
      this.provideOnboardingVideoLevelCheckMeasuringPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 70));
      // The last three ids appear as 73, 74, then 72. Any new binding needs a value not used
      // elsewhere in these two methods.
      this.provideOnboardingVideoLevelCheckStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 73));
      this.provideOnboardingVideoLevelCheckWatchStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 74));
      this.provideOnboardingVideoLevelCheckUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 72));
    }
  }
}
