package com.zalrarex.abceedanalytics;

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
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Hilt's application-wide component. The nested types are its child components. Each keeps
 * references to the components above it, so a binding can be taken from whichever enclosing scope
 * owns it.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. Hilt creates one per fragment instance, so each DoubleCheck-wrapped
   * provider below gives one object per fragment, not one per activity or per app. Objects with a
   * wider lifetime are reached only through the singleton, activity-retained and activity
   * component references held below.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * The provider fields are not final because they are assigned after construction, in
     * initialize7. Until that runs each one is null, so calling get() on it throws a
     * NullPointerException.
     */
    Provider provideConversationOnboardingStoreProvider;

    Provider provideConversationOnboardingUseCaseProvider;

    Provider provideDispatcherProvider;

    /**
     * provideFluxDispatcherProvider10 and provideFluxDispatcherProvider9 are separate fields with
     * separate ids (170 and 159). Each caches its own instance, so pointing the consumers of one
     * at the other would make them share a single object.
     */
    Provider provideFluxDispatcherProvider10;

    Provider provideFluxDispatcherProvider9;

    Provider provideMovieOnePhraseTrainingPronounceStoreProvider;

    Provider provideMovieOnePhraseTrainingPronounceUseCaseProvider;

    Provider provideMovieScenePlayUseCaseProvider;

    Provider provideMovieScenePresenterProvider;

    /**
     * provideMovieSimplePhrasePresenterProvider and provideMovieSimplePhrasePresenterProvider2 are
     * distinct bindings with ids 152 and 153. The trailing 2 is part of the name, so the two must
     * not be treated as interchangeable.
     */
    Provider provideMovieSimplePhrasePresenterProvider;

    Provider provideMovieSimplePhrasePresenterProvider2;

    Provider provideMovieSimplePhraseResultPresenterProvider;

    Provider provideOnboardingSignUpWithEmailPresenterProvider;

    Provider provideOnboardingSignUpWithEmailStoreProvider;

    Provider provideOnboardingSignUpWithEmailUseCaseProvider;

    Provider provideOnboardingVideoVideoPhrasePresenterProvider;

    Provider provideSubscriptionFragmentDiBundleProvider;

    Provider provideSubscriptionStoreProvider;

    Provider provideSubscriptionUseCaseProvider;

    Provider provideVideoIntroductionPresenterProvider;

    Provider provideVideoIntroductionStoreProvider;

    Provider provideVideoIntroductionUseCaseProvider;

    Provider provideVideoSearchPresenterProvider;

    Provider provideVideoSearchStoreProvider;

    Provider provideVideoTopContentsPresenterProvider;

    /**
     * Self reference handed to every SwitchingProvider below, so a provider can reach this
     * component's own fields when it builds its value.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent component references. They are set once and never reassigned, and each parent
     * outlives this fragment component.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

      /**
       * Wires this component's fragment-scoped providers. Nothing is built here.
       * DoubleCheck.provider only wraps each SwitchingProvider, and the value is created on the
       * first get() and then cached for the life of this component. This must run before anything
       * asks this component for one of these objects.
       */
      private void initialize7(final AccountEditFragmentModule accountEditFragmentModule,
          final AccountInfoFragmentModule accountInfoFragmentModule,
          final AccountInfoListFragmentModule accountInfoListFragmentModule,
          final AccountLoginFragmentModule accountLoginFragmentModule,
          final AccountResetPasswordFragmentModule accountResetPasswordFragmentModule,
          final AccountStorageFragmentModule accountStorageFragmentModule,
          final AchievementCalendarFragmentModule achievementCalendarFragmentModule,
          final AddMyWordSheetModule addMyWordSheetModule,
          final AfterStudyReviewFragmentModule afterStudyReviewFragmentModule,
          final AfterStudyReviewRepeatingFragmentModule afterStudyReviewRepeatingFragmentModule,
          final AiExplanationBugReportDialogFragmentModule aiExplanationBugReportDialogFragmentModule,
          final AlbumPartFragmentModule albumPartFragmentModule,
          final AmountSelectionFragmentModule amountSelectionFragmentModule,
          final AppealVideoDialogFragmentModule appealVideoDialogFragmentModule,
          final AudioPlayerFragmentModule audioPlayerFragmentModule,
          final AudioRecognition2FragmentModule audioRecognition2FragmentModule,
          final AudioRecognitionCorrectionResultModule audioRecognitionCorrectionResultModule,
          final AudioRecognitionFragmentModule audioRecognitionFragmentModule,
          final BookDetailChildFragmentModule bookDetailChildFragmentModule,
          final BookMarkListFragmentModule bookMarkListFragmentModule,
          final BookMockExamSelectionTabFragmentModule bookMockExamSelectionTabFragmentModule,
          final BookSearchResultFragmentModule bookSearchResultFragmentModule,
          final BookSearchTrendFragmentModule bookSearchTrendFragmentModule,
          final BookShelfV3FragmentModule bookShelfV3FragmentModule,
          final BrushUpPopupModule brushUpPopupModule,
          final CategoryExplanationSheetFragmentModule categoryExplanationSheetFragmentModule,
          final CategoryMoreBooksFragmentModule categoryMoreBooksFragmentModule,
          final ChatDestinationFragmentModule chatDestinationFragmentModule,
          final ChatFragmentModule chatFragmentModule,
          final ChatRobbyFragmentModule chatRobbyFragmentModule,
          final CommonFragmentModule commonFragmentModule,
          final ContentsExplanationAudioBarFragmentModule contentsExplanationAudioBarFragmentModule,
          final ContentsExplanationFragmentModule contentsExplanationFragmentModule,
          final ContentsExplanationPageFragmentModule contentsExplanationPageFragmentModule,
          final ContentsStudyTopFragmentModule contentsStudyTopFragmentModule,
          final ConversationFeedbackFragmentModule conversationFeedbackFragmentModule,
          final ConversationHomeFragmentModule conversationHomeFragmentModule,
          final ConversationLessonListFragmentModule conversationLessonListFragmentModule,
          final ConversationLevelTestFragmentModule conversationLevelTestFragmentModule,
          final ConversationTrainingFragmentModule conversationTrainingFragmentModule,
          final ConversationTrainingSettingsFragmentModule conversationTrainingSettingsFragmentModule,
          final ConversationUserSettingFragmentModule conversationUserSettingFragmentModule,
          final DeleteAccountModule deleteAccountModule,
          final DictDetailBaseFragmentModule dictDetailBaseFragmentModule,
          final DictTopFragmentModule dictTopFragmentModule, final DramaDetailModule dramaDetailModule,
          final EnglishSkillsDetailFragmentModule englishSkillsDetailFragmentModule,
          final ExpiredPlansFragmentModule expiredPlansFragmentModule,
          final FilterFragmentModule filterFragmentModule,
          final FreeWritingCorrectionResultFragmentModule freeWritingCorrectionResultFragmentModule,
          final FreeWritingExplanationFragmentModule freeWritingExplanationFragmentModule,
          final FreeWritingFragmentModule freeWritingFragmentModule,
          final GoalSettingFragmentModule goalSettingFragmentModule,
          final HomeFragmentModule homeFragmentModule,
          final HomeNewsBaseFragmentModule homeNewsBaseFragmentModule,
          final HomeNewsPageFragmentModule homeNewsPageFragmentModule,
          final KamiwariFragmentModule kamiwariFragmentModule,
          final LabelSelectionFragmentModule labelSelectionFragmentModule,
          final LearningRecordByBookFragmentModule learningRecordByBookFragmentModule,
          final LibraryFragmentModule libraryFragmentModule,
          final LiveLectureCourseDetailFragmentModule liveLectureCourseDetailFragmentModule,
          final LiveLectureCourseListFragmentModule liveLectureCourseListFragmentModule,
          final LiveLectureSessionDetailFragmentModule liveLectureSessionDetailFragmentModule,
          final LiveLectureSessionListFragmentModule liveLectureSessionListFragmentModule,
          final MarkSheetChoiceFragmentModule markSheetChoiceFragmentModule,
          final MemoListFragmentModule memoListFragmentModule,
          final MockExamResultFragmentModule mockExamResultFragmentModule,
          final MovieDetailModule movieDetailModule,
          final MovieOnePhraseFragmentModule movieOnePhraseFragmentModule,
          final MovieOnePhraseListFragmentModule movieOnePhraseListFragmentModule,
          final MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule,
          final MoviePhraseListModule moviePhraseListModule,
          final MoviePhraseMemoFragmentModule moviePhraseMemoFragmentModule,
          final MoviePhraseStudyFragmentModule moviePhraseStudyFragmentModule,
          final MovieSceneListFragmentModule movieSceneListFragmentModule,
          final MovieScenePlayerFragmentModule movieScenePlayerFragmentModule,
          final MovieSimplePhrasePlayerFragmentModule movieSimplePhrasePlayerFragmentModule,
          final MovieSimplePhraseQuestionFragmentModule movieSimplePhraseQuestionFragmentModule,
          final MovieSimplePhraseResultFragmentModule movieSimplePhraseResultFragmentModule,
          final MyBookDescriptionFragmentModule myBookDescriptionFragmentModule,
          final MyListFragmentModule myListFragmentModule,
          final MyWordBookDetailChildFragmentModule myWordBookDetailChildFragmentModule,
          final MyWordDetailFragmentModule myWordDetailFragmentModule,
          final NewsContentFragmentModule newsContentFragmentModule,
          final NoticeListFragmentModule noticeListFragmentModule,
          final OnBoardingResultFragmentModule onBoardingResultFragmentModule,
          final OnboardingSignUpWithEmailModule onboardingSignUpWithEmailModule,
          final OnboardingVideoPhrasePlayerFragmentModule onboardingVideoPhrasePlayerFragmentModule,
          final PhrasePreviewModule phrasePreviewModule,
          final PlanComparisonFragmentModule planComparisonFragmentModule,
          final PredictionScoreFragmentModule predictionScoreFragmentModule,
          final PronounceFragmentModule pronounceFragmentModule,
          final PurchasedFragmentModule purchasedFragmentModule,
          final QuestionBaseFragmentModule questionBaseFragmentModule,
          final RecommendPopupModule recommendPopupModule,
          final ResultVideoWithReadingFragmentModule resultVideoWithReadingFragmentModule,
          final RichAudioBarFragmentModule richAudioBarFragmentModule,
          final SimpleMovieStudyFragmentModule simpleMovieStudyFragmentModule,
          final SocialSignInModule socialSignInModule,
          final SpeechChoiceExplanationFragmentModule speechChoiceExplanationFragmentModule,
          final SpeechChoiceFragmentModule speechChoiceFragmentModule,
          final SpeedRateSettingFragmentModule speedRateSettingFragmentModule,
          final StudyResultFragmentModule studyResultFragmentModule,
          final StudyTopBaseModule studyTopBaseModule,
          final StudyTopFlatListFragmentModule studyTopFlatListFragmentModule,
          final StudyTopHorizontalFragmentModule studyTopHorizontalFragmentModule,
          final StudyTopModeReviewFragmentModule studyTopModeReviewFragmentModule,
          final StudyTopVideoFragmentModule studyTopVideoFragmentModule,
          final SubscriptionFragmentModule subscriptionFragmentModule,
          final TaskConversationHomeFragmentModule taskConversationHomeFragmentModule,
          final TaskDetailFragmentModule taskDetailFragmentModule,
          final TrialTaskFragmentModule trialTaskFragmentModule,
          final UnlockContentsFragmentModule unlockContentsFragmentModule,
          final UsingPlanFragmentModule usingPlanFragmentModule,
          final VideoAssortExplanationFragmentModule videoAssortExplanationFragmentModule,
          final VideoAssortExplanationPageFragmentModule videoAssortExplanationPageFragmentModule,
          final VideoAssortFragmentModule videoAssortFragmentModule,
          final VideoAssortResultBaseFragmentModule videoAssortResultBaseFragmentModule,
          final VideoDownloadSettingSheetFragmentModule videoDownloadSettingSheetFragmentModule,
          final VideoIntroductionFragmentModule videoIntroductionFragmentModule,
          final VideoSearchModule videoSearchModule,
          final VideoStreamingSettingSheetFragmentModule videoStreamingSettingSheetFragmentModule,
          final VideoTopContentsModule videoTopContentsModule,
          final VideoTopModule videoTopModule,
          final VideoWithPhraseExplanationFragmentModule videoWithPhraseExplanationFragmentModule,
          final VideoWithPhraseFragmentModule videoWithPhraseFragmentModule,
          final VideoWithReadingFragmentModule videoWithReadingFragmentModule,
          final WeeklyGoalEditPopupModule weeklyGoalEditPopupModule,
          final WordTestChoicesContentFragmentModule wordTestChoicesContentFragmentModule,
          final WordTestFragmentModule wordTestFragmentModule,
          final WordTestTypingFragmentModule wordTestTypingFragmentModule,
          final WritingExplanationFragmentModule writingExplanationFragmentModule,
          final WritingFragmentModule writingFragmentModule, final Fragment fragmentParam) {
        // Assignment order does not follow the ids (150 is set before 149), and it does not need
        // to, because no value is created during these assignments. What matters is that every
        // field is set before the first get() on any of them. A value built later may read its
        // dependencies' providers from this component, and such a read would otherwise find null.
        this.provideMovieScenePlayUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 150));
        // The presenter (id 149) and the use case assigned just above it (id 150) have
        // neighbouring ids. Each id is passed to SwitchingProvider with the same four component
        // references, so the id alone separates one binding from another. Giving two fields the
        // same id would make both build the same kind of object.
        this.provideMovieScenePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 149));
        // DoubleCheck uses double-checked locking. Two threads calling get() for the first time at
        // once still receive the same single instance.
        this.provideMovieSimplePhrasePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 152));
        // In this group the store (155) is assigned before the use case (154). The same store, use
        // case, presenter order appears in several groups below, but it is a convention and
        // carries no construction order.
        this.provideMovieOnePhraseTrainingPronounceStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 155));
        this.provideMovieOnePhraseTrainingPronounceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 154));
        // Set after the two pronounce providers even though its id (153) is lower. The gap is
        // harmless because none of these lines calls get().
        this.provideMovieSimplePhrasePresenterProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 153));
        this.provideMovieSimplePhraseResultPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 156));
        // Within the onboarding sign-up group the ids run 159, 160, 158, 157 as assigned:
        // dispatcher, store, use case, presenter. Renumbering one field without the
        // SwitchingProvider it relies on would make that field build a different object.
        this.provideFluxDispatcherProvider9 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 159));
        this.provideOnboardingSignUpWithEmailStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 160));
        this.provideOnboardingSignUpWithEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 158));
        // The presenter is wrapped like the others, so every request for it within one fragment
        // returns the same presenter, not a fresh one per injection point.
        this.provideOnboardingSignUpWithEmailPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 157));
        // The conversation onboarding store (162) and use case (161) form a pair. Both are cached
        // per fragment component, so a second fragment gets its own pair.
        this.provideConversationOnboardingStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 162));
        this.provideConversationOnboardingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 161));
        // A single presenter with no store or use case assigned beside it in this block.
        this.provideOnboardingVideoVideoPhrasePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 163));
        // provideDispatcherProvider (165) is a third dispatcher field, separate from the two
        // FluxDispatcher ones. Each of the three caches its own instance.
        this.provideDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 165));
        this.provideSubscriptionStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 167));
        this.provideSubscriptionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 166));
        // The bundle provider has the lowest id in its group (164) but is assigned last. Order is
        // irrelevant here because construction waits for the first get().
        this.provideSubscriptionFragmentDiBundleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 164));
        // Starts the video introduction group: dispatcher 170, store 171, use case 169, presenter
        // 168.
        this.provideFluxDispatcherProvider10 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 170));
        this.provideVideoIntroductionStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 171));
        this.provideVideoIntroductionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 169));
        this.provideVideoIntroductionPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 168));
        // The video search store (173) and presenter (172) have no use case field in this block.
        this.provideVideoSearchStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 173));
        this.provideVideoSearchPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 172));
        // The last provider set here. Once this line has run, every field declared above is
        // non-null.
        this.provideVideoTopContentsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 174));
      }

  }
}
