package com.zalrarex.abceedanalytics;

import S7.e_2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.zalrarex.abceedanalytics.di.CommonFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountModule;
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.expiredPlan.ExpiredPlansFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStorageFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.planCompare.PlanComparisonFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInModule;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragmentModule;
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragmentModule;
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragmentModule;
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragmentModule;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.AudioPlayerFragmentModule;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterFragmentModule;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.LabelSelectionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPartFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionTabFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookDescriptionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.search.result.BookSearchResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.search.trend.BookSearchTrendFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3FragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.CategoryMoreBooksFragmentModule;
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragmentModule;
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeFragmentModule;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.TaskDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.CategoryExplanationSheetFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting.FreeWritingExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SpeechChoiceExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.AiExplanationBugReportDialogFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseDictionaryContextMenuModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseMemoFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.BrushUpPopupModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPageFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoStreamingSettingSheetFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestChoicesContentFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestTypingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopHorizontalFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsFragmentModule;
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopFragmentModule;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.trialTask.TrialTaskFragmentModule;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreFragmentModule;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCourseListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.AmountSelectionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieScenePlayerFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhrasePlayerFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseQuestionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsBaseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsPageFragmentModule;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentFragmentModule;
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.ConversationLevelTestFragmentModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoPhrasePlayerFragmentModule;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.popup.weeklygoal.WeeklyGoalEditPopupModule;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsFragmentModule;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariFragmentModule;
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningRecordByBookFragmentModule;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchModule;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsModule;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopModule;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailModule;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailModule;

/**
 * Holds the builders that create child components. Each builder keeps the component objects of
 * every enclosing scope so the new child can reach them. A fragment component needs the singleton,
 * activity-retained and activity components. An activity component needs the singleton and
 * activity-retained ones.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Builds the component for one fragment. The three parent components are fixed when the builder
   * is made, and the fragment is supplied afterwards through fragment(). FragmentCImpl gets the
   * parents unchanged, so objects from wider scopes are reached through them rather than created
   * again here.
   */
  private static final class FragmentCBuilder implements ToeicApplication_HiltComponents.FragmentC.Builder {
    /**
     * Final, like the other parent references, so one builder can never attach a fragment
     * component to a different set of parents.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Not final because it is supplied after construction. It stays unset until fragment() is
     * called, and each later call overwrites it.
     */
    private Fragment fragment;

    /**
     * Private, so only code inside this outer class can create a builder and choose which parent
     * components it binds to.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Covariant return type: callers holding this class get FragmentCBuilder back instead of the
     * interface type.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // The argument passes through e_2.b before it replaces any fragment stored by an earlier
      // call. The builder returns itself so that fragment() and build() can be chained on one
      // expression.
      this.fragment = e_2.b(fragment);
      return this;
    }

    @Override
    public ToeicApplication_HiltComponents.FragmentC build() {
      // The stored fragment and its expected type go to e_2.a before any module is created. This
      // check therefore runs ahead of the long list of module allocations and the FragmentCImpl
      // constructor, not after them.
      e_2.a(fragment, Fragment.class);
      // Every call to build() creates a new instance of each fragment module, so no module object
      // is shared between the components of two fragments. The arguments are matched by position,
      // not by name. Adding or removing a module means changing this list and the FragmentCImpl
      // constructor parameters together. The modules are listed in alphabetical order of their
      // simple class names, and the fragment always comes last. Calling build() twice on one
      // builder gives two separate components that hold the same fragment.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new AccountEditFragmentModule(), new AccountInfoFragmentModule(), new AccountInfoListFragmentModule(), new AccountLoginFragmentModule(), new AccountResetPasswordFragmentModule(), new AccountStorageFragmentModule(), new AchievementCalendarFragmentModule(), new AddMyWordSheetModule(), new AfterStudyReviewFragmentModule(), new AfterStudyReviewRepeatingFragmentModule(), new AiExplanationBugReportDialogFragmentModule(), new AlbumPartFragmentModule(), new AmountSelectionFragmentModule(), new AppealVideoDialogFragmentModule(), new AudioPlayerFragmentModule(), new AudioRecognition2FragmentModule(), new AudioRecognitionCorrectionResultModule(), new AudioRecognitionFragmentModule(), new BookDetailChildFragmentModule(), new BookMarkListFragmentModule(), new BookMockExamSelectionTabFragmentModule(), new BookSearchResultFragmentModule(), new BookSearchTrendFragmentModule(), new BookShelfV3FragmentModule(), new BrushUpPopupModule(), new CategoryExplanationSheetFragmentModule(), new CategoryMoreBooksFragmentModule(), new ChatDestinationFragmentModule(), new ChatFragmentModule(), new ChatRobbyFragmentModule(), new CommonFragmentModule(), new ContentsExplanationAudioBarFragmentModule(), new ContentsExplanationFragmentModule(), new ContentsExplanationPageFragmentModule(), new ContentsStudyTopFragmentModule(), new ConversationFeedbackFragmentModule(), new ConversationHomeFragmentModule(), new ConversationLessonListFragmentModule(), new ConversationLevelTestFragmentModule(), new ConversationTrainingFragmentModule(), new ConversationTrainingSettingsFragmentModule(), new ConversationUserSettingFragmentModule(), new DeleteAccountModule(), new DictDetailBaseFragmentModule(), new DictTopFragmentModule(), new DramaDetailModule(), new EnglishSkillsDetailFragmentModule(), new ExpiredPlansFragmentModule(), new FilterFragmentModule(), new FreeWritingCorrectionResultFragmentModule(), new FreeWritingExplanationFragmentModule(), new FreeWritingFragmentModule(), new GoalSettingFragmentModule(), new HomeFragmentModule(), new HomeNewsBaseFragmentModule(), new HomeNewsPageFragmentModule(), new KamiwariFragmentModule(), new LabelSelectionFragmentModule(), new LearningRecordByBookFragmentModule(), new LibraryFragmentModule(), new LiveLectureCourseDetailFragmentModule(), new LiveLectureCourseListFragmentModule(), new LiveLectureSessionDetailFragmentModule(), new LiveLectureSessionListFragmentModule(), new MarkSheetChoiceFragmentModule(), new MemoListFragmentModule(), new MockExamResultFragmentModule(), new MovieDetailModule(), new MovieOnePhraseFragmentModule(), new MovieOnePhraseListFragmentModule(), new MoviePhraseDictionaryContextMenuModule(), new MoviePhraseListModule(), new MoviePhraseMemoFragmentModule(), new MoviePhraseStudyFragmentModule(), new MovieSceneListFragmentModule(), new MovieScenePlayerFragmentModule(), new MovieSimplePhrasePlayerFragmentModule(), new MovieSimplePhraseQuestionFragmentModule(), new MovieSimplePhraseResultFragmentModule(), new MyBookDescriptionFragmentModule(), new MyListFragmentModule(), new MyWordBookDetailChildFragmentModule(), new MyWordDetailFragmentModule(), new NewsContentFragmentModule(), new NoticeListFragmentModule(), new OnBoardingResultFragmentModule(), new OnboardingSignUpWithEmailModule(), new OnboardingVideoPhrasePlayerFragmentModule(), new PhrasePreviewModule(), new PlanComparisonFragmentModule(), new PredictionScoreFragmentModule(), new PronounceFragmentModule(), new PurchasedFragmentModule(), new QuestionBaseFragmentModule(), new RecommendPopupModule(), new ResultVideoWithReadingFragmentModule(), new RichAudioBarFragmentModule(), new SimpleMovieStudyFragmentModule(), new SocialSignInModule(), new SpeechChoiceExplanationFragmentModule(), new SpeechChoiceFragmentModule(), new SpeedRateSettingFragmentModule(), new StudyResultFragmentModule(), new StudyTopBaseModule(), new StudyTopFlatListFragmentModule(), new StudyTopHorizontalFragmentModule(), new StudyTopModeReviewFragmentModule(), new StudyTopVideoFragmentModule(), new SubscriptionFragmentModule(), new TaskConversationHomeFragmentModule(), new TaskDetailFragmentModule(), new TrialTaskFragmentModule(), new UnlockContentsFragmentModule(), new UsingPlanFragmentModule(), new VideoAssortExplanationFragmentModule(), new VideoAssortExplanationPageFragmentModule(), new VideoAssortFragmentModule(), new VideoAssortResultBaseFragmentModule(), new VideoDownloadSettingSheetFragmentModule(), new VideoIntroductionFragmentModule(), new VideoSearchModule(), new VideoStreamingSettingSheetFragmentModule(), new VideoTopContentsModule(), new VideoTopModule(), new VideoWithPhraseExplanationFragmentModule(), new VideoWithPhraseFragmentModule(), new VideoWithReadingFragmentModule(), new WeeklyGoalEditPopupModule(), new WordTestChoicesContentFragmentModule(), new WordTestFragmentModule(), new WordTestTypingFragmentModule(), new WritingExplanationFragmentModule(), new WritingFragmentModule(), fragment);
    }
  }

  /**
   * Same pattern one level up: the singleton and activity-retained components are fixed at
   * construction, and the activity is supplied later.
   */
  private static final class ActivityCBuilder implements ToeicApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final for the same reason as the fragment field above: it is set through activity()
     * after construction and replaced on each call.
     */
    private Activity activity;

    /**
     * Private, so builders bound to a given pair of parent components come only from code in this
     * outer class.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Goes through e_2.b like the fragment setter, and returns the builder for chaining. A
      // second call replaces the activity stored by the first.
      this.activity = e_2.b(activity);
      return this;
    }
  }

}
