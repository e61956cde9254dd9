package com.zalrarex.abceedanalytics;

import S7.f_2;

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
 * Generated Hilt singleton component. The shown part is its per-activity child, which creates its
 * scoped providers in one pass inside initialize.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Per-activity component. It holds links to the retained and singleton components, and every
   * SwitchingProvider it builds receives all three. That lets a binding looked up by id draw its
   * dependencies from any of those scopes.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    /**
     * Set by a field initializer, so it is non-null before any constructor body or initialize call
     * runs. The SwitchingProviders built in initialize get this reference and never a null one.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Final and read by initialize, so it must be assigned before initialize runs. A read before
     * assignment would give each SwitchingProvider a null singleton link.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Same rule as singletonCImpl: it must be set before initialize, because every
     * SwitchingProvider built there receives it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final CommonActivityModule commonActivityModule;

    private final StudyContentsBaseActivityModule studyContentsBaseActivityModule;

    private final Activity activity;

    private final BookDetailActivityModule bookDetailActivityModule;

    private final TaskListActivityModule taskListActivityModule;

    private final ContentsStudyMyWordEditModule contentsStudyMyWordEditModule;

    private final ContentsStudyTopBaseActivityModule contentsStudyTopBaseActivityModule;

    private final ConversationOnboardingActivityModule conversationOnboardingActivityModule;

    private final ConversationScenarioFilterListActivityModule conversationScenarioFilterListActivityModule;

    private final AddMyBookActivityModule addMyBookActivityModule;

    private final ConfirmTestAmountSelectionActivityModule confirmTestAmountSelectionActivityModule;

    /**
     * The f_2 fields below are non-final and are assigned only in initialize. They stay null until
     * that call completes, so nothing may read them earlier.
     */
    f_2 phrasePreviewServiceImplProvider;

    f_2 provideReadingConsecutiveLearningStoreProvider;

    f_2 provideConsecutiveLearningFluxDispatcherProvider;

    f_2 provideConsecutiveLearningManagerProvider;

    f_2 provideReadingConsecutiveLearningUseCaseProvider;

    f_2 consecutiveLearningViewServiceImplProvider;

    f_2 conversationPurchaseServiceImplProvider;

    f_2 fontSizeServiceImplProvider;

    f_2 provideFluxDispatcherProvider;

    f_2 provideCourseAddStoreProvider;

    f_2 provideDisposableProvider;

    f_2 provideCourseChoiceStoreProvider;

    f_2 provideDownloadDeviceStoreProvider;

    f_2 provideDownloadDeviceUseCaseProvider;

    f_2 provideDownloadDevicePresenterProvider;

    f_2 provideIssueReportStoreProvider;

    f_2 provideStreamingQualityStoreProvider;

    f_2 provideStreamingQualityUseCaseProvider;

    f_2 provideStreamingQualityPresenterProvider;

    f_2 provideAchievementStoreProvider;

    f_2 provideCalendarUseCaseProvider;

    f_2 provideAchievementPresenterProvider;

    /**
     * A separate field from provideFluxDispatcherProvider, with its own id (22 against 8). The two
     * serve different bindings and must not be merged into one field.
     */
    f_2 provideFluxDispatcherProvider2;

    /**
     * Distinct from provideDisposableProvider: id 23 here against 10 there. Each field yields its
     * own binding.
     */
    f_2 provideDisposableProvider2;

    f_2 provideBookDetailStoreProvider;

    // Static accessors for the component's module and activity fields.
    static StudyContentsBaseActivityModule accessStudyContentsBaseActivityModule(ActivityCImpl impl) {
      return impl.studyContentsBaseActivityModule;
    }

    static TaskListActivityModule accessTaskListActivityModule(ActivityCImpl impl) {
      return impl.taskListActivityModule;
    }

    /**
     * The only accessor here that returns the Activity itself rather than a module. Bindings that
     * need the current activity can reach it through this.
     */
    static Activity accessActivity(ActivityCImpl impl) {
      return impl.activity;
    }

    static AddMyBookActivityModule accessAddMyBookActivityModule(ActivityCImpl impl) {
      return impl.addMyBookActivityModule;
    }

    static BookDetailActivityModule accessBookDetailActivityModule(ActivityCImpl impl) {
      return impl.bookDetailActivityModule;
    }

    static CommonActivityModule accessCommonActivityModule(ActivityCImpl impl) {
      return impl.commonActivityModule;
    }

    static ConfirmTestAmountSelectionActivityModule accessConfirmTestAmountSelectionActivityModule(ActivityCImpl impl) {
      return impl.confirmTestAmountSelectionActivityModule;
    }

    static ContentsStudyMyWordEditModule accessContentsStudyMyWordEditModule(ActivityCImpl impl) {
      return impl.contentsStudyMyWordEditModule;
    }

    static ContentsStudyTopBaseActivityModule accessContentsStudyTopBaseActivityModule(ActivityCImpl impl) {
      return impl.contentsStudyTopBaseActivityModule;
    }

    static ConversationOnboardingActivityModule accessConversationOnboardingActivityModule(ActivityCImpl impl) {
      return impl.conversationOnboardingActivityModule;
    }

    static ConversationScenarioFilterListActivityModule accessConversationScenarioFilterListActivityModule(ActivityCImpl impl) {
      return impl.conversationScenarioFilterListActivityModule;
    }

    /**
     * Builds all 25 scoped providers of this component. The many module parameters and
     * activityParam are not read in this body. The body reads only the singletonCImpl,
     * activityRetainedCImpl and activityCImpl fields, so those must already be set.
     */
    private void initialize(final AccountDarkModeEditActivityModule accountDarkModeEditActivityModule,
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
      // The last SwitchingProvider argument is the binding id, and that id alone decides what the
      // field serves. Ids 0 to 24 each appear exactly once below, which gives 25 fields for 25
      // ids. Two fields sharing an id would serve the same binding, and an unused id would leave a
      // binding with no field.
      this.phrasePreviewServiceImplProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Lines do not follow id order: id 2 comes here before 1, 3 and 4. Moving a line keeps its
      // binding, while editing the number changes which binding the field holds.
      this.provideReadingConsecutiveLearningStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.provideConsecutiveLearningFluxDispatcherProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      // The manager holds id 3 but is assigned after the dispatcher with id 4. The id is bound to
      // the field, not to its position, so this order does not change the mapping.
      this.provideConsecutiveLearningManagerProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.provideReadingConsecutiveLearningUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      // Id 1 is assigned last in its group, after ids 2 to 5. The group's store, dispatcher,
      // manager and use case providers are all set before this one.
      this.consecutiveLearningViewServiceImplProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.conversationPurchaseServiceImplProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.fontSizeServiceImplProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.provideFluxDispatcherProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.provideCourseAddStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.provideDisposableProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.provideCourseChoiceStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      this.provideDownloadDeviceStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13));
      this.provideDownloadDeviceUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 14));
      // The presenter holds id 12 but is assigned after its store (13) and use case (14). The same
      // layout repeats for streaming quality (16 after 17 and 18) and achievement (19 after 21 and
      // 20).
      this.provideDownloadDevicePresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
      this.provideIssueReportStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
      this.provideStreamingQualityStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 17));
      this.provideStreamingQualityUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 18));
      // Id 16 follows ids 17 and 18. As with the download-device group, the presenter's id is the
      // lowest of its three.
      this.provideStreamingQualityPresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 16));
      this.provideAchievementStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 21));
      this.provideCalendarUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20));
      // Id 19 is set after 21 and 20, which are the achievement store and the calendar use case.
      // This closes the last group that is out of id order.
      this.provideAchievementPresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 19));
      // Ids 22 to 24 run in order again. These are the second dispatcher and disposable providers
      // and the book detail store.
      this.provideFluxDispatcherProvider2 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 22));
      this.provideDisposableProvider2 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 23));
      this.provideBookDetailStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 24));
    }

  }
}
