package com.zalrarex.abceedanalytics;

import P7.h_2;

import S7.e_2;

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
 * Final, and both nested builders below have private constructors, so builders can only be created
 * from code inside this class.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  // Collects the activity and every activity-scoped module needed to create the activity component.
  private static final class ActivityCBuilder implements ToeicApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The parent components are fixed here and handed unchanged to every activity component this
     * builder creates.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Call activity(...) first: until then the field is null when it reaches e_2.a below.
     */
    @Override
    public ToeicApplication_HiltComponents.ActivityC build() {
      e_2.a(activity, Activity.class);
      // The arguments are positional and follow the constructor of ActivityCImpl: the parent
      // components, then the modules in alphabetical order by class name, then the activity last.
      // A new module must be inserted at the position that matches that constructor. Every call
      // creates fresh module instances, so two components built here never share a module object,
      // though both receive the same activity if it was not reset in between.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AccountDarkModeEditActivityModule(), new AccountLangEditActivityModule(), new AddBookMarkActivityModule(), new AddMemoCategoryActivityModule(), new AddMyBookActivityModule(), new AddMyWordInfoActivityModule(), new AlbumActivityModule(), new BookDetailActivityModule(), new BookMarkContentsActivityModule(), new CommonActivityModule(), new ConfirmTestAmountSelectionActivityModule(), new ContentsQuestionHistoryActivityModule(), new ContentsStudyMyWordEditModule(), new ContentsStudyTopBaseActivityModule(), new ConversationOnboardingActivityModule(), new ConversationScenarioFilterListActivityModule(), new ConversationTrainingActivityModule(), new CourseAddActivityModule(), new CourseChoiceActivityModule(), new DownloadDeviceActivityModule(), new HomeActivityModule(), new IssueReportActivityModule(), new KamiwariConfirmActivityModule(), new LaunchActivityModule(), new LearningRecordActivityModule(), new MarkSheetActivityModule(), new MarkSheetChoiceActivityModule(), new MemoContentsActivityModule(), new MockExamEntryActivityModule(), new MockExamResultActivityModule(), new MovieSimplePhraseActivityModule(), new MyWordBookDetailActivityModule(), new MyWordContentsExplanationActivityModule(), new MyWordDetailActivityModule(), new MyWordFolderSelectActivityModule(), new NarrowDownActivityModule(), new NewAddMemoActivityModule(), new NewsContentBaseActivityModule(), new OnboardingConversationAfterLevelTestModule(), new OnboardingModule(), new OnboardingProcessModule(), new OnboardingTestAmountSelectionActivityModule(), new OnboardingVideoLevelTestModule(), new PredictionScoreWithRecommendActivityModule(), new RecommendBaseActivityModule(), new SakuinActivityModule(), new SakuinQuestionListActivityModule(), new StreamingQualityActivityModule(), new StudyContentsBaseActivityModule(), new StudyTimeRecordActivityModule(), new TaskDetailBaseActivityModule(), new TaskListActivityModule(), new TestOrDownloadActivityModule(), new TestResultActivityModule(), new TestResultDetailActivityModule(), new VerticalGraphTopActivityModule(), activity);
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The cast is needed because e_2.b is used for both builders, and its result is assigned
      // here as an Activity.
      this.activity = (Activity) e_2.b(activity);
      return this;
    }
  }

  // Collects the saved-state holder needed to create the retained activity component.
  private static final class ActivityRetainedCBuilder implements ToeicApplication_HiltComponents.ActivityRetainedC.Builder {
    private h_2 savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    /**
     * Only the singleton parent is fixed at construction; the holder must be supplied afterwards
     * through savedStateHandleHolder(...).
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ToeicApplication_HiltComponents.ActivityRetainedC build() {
      e_2.a(savedStateHandleHolder, h_2.class);
      // Each call creates a new retained component tied to the same singleton component and to
      // whichever holder was stored last.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        h_2 savedStateHandleHolder) {
      this.savedStateHandleHolder = (h_2) e_2.b(savedStateHandleHolder);
      return this;
    }
  }
}
