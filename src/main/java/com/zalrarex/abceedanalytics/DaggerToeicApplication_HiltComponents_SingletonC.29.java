package com.zalrarex.abceedanalytics;

import S7.f_2;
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
 * Hilt component for the application. Each nested component keeps references to the components
 * above it, so bindings from wider scopes can be reached from narrower ones.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It holds the providers for feature stores, presenters, use cases and
   * dispatchers, and reaches wider-scoped bindings through the three parent references.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * The parent components are passed as the first arguments of every SwitchingProvider below,
     * together with this component.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A named alias for this, so the provider calls in initialize can pass this component under
     * the same name as its parents.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The provider fields are neither private nor final. Their values are set in initialize rather
     * than in a constructor or field initializer, and Java allows a final field to be assigned
     * only there. Until initialize runs, each field is null.
     */
    f_2 provideFluxDispatcherProvider;

    f_2 provideStoreProvider;

    f_2 provideDisposableProvider;

    f_2 provideDeleteAccountPresenterProvider;

    f_2 provideNoticePresenterProvider;

    /**
     * The numbered dispatcher fields are separate bindings, each with its own id (1, 4, 7, 16 and
     * 19). Keep each field paired with its own id when editing.
     */
    f_2 provideFluxDispatcherProvider2;

    f_2 provideSocialSignInPresenterProvider;

    f_2 provideDeleteAccountStoreProvider;

    f_2 provideFluxDispatcherProvider3;

    f_2 provideFluxDispatcherProvider4;

    f_2 provideAccountInfoStoreProvider;

    f_2 provideGoalSettingStoreProvider;

    f_2 provideAccountInfoUseCaseProvider;

    f_2 provideUsingPlanStoreProvider;

    f_2 providePlanComparisonStoreProvider;

    f_2 provideSocialSignInStoreProvider;

    f_2 provideUsingPlanUseCaseProvider;

    f_2 provideExpiredPlansFragmentDiBundleProvider;

    f_2 provideLearningRecordStoreProvider;

    f_2 provideAccountInfoPresenterProvider;

    f_2 provideUsingPlanFragmentDiBundleProvider;

    f_2 providePlanComparisonUseCaseProvider;

    f_2 provideFluxDispatcherProvider5;

    f_2 provideHistoryRecordStoreProvider;

    f_2 provideCalendarUseCaseProvider;

    /**
     * Fills all 25 provider fields of this component. The ids 0 to 24 are each used exactly once.
     * Unchecked warnings are suppressed because SwitchingProvider<> is created with an inferred
     * type argument and stored in fields that carry none.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountEditFragmentModule accountEditFragmentModuleParam,
        final AccountInfoFragmentModule accountInfoFragmentModuleParam,
        final AccountInfoListFragmentModule accountInfoListFragmentModuleParam,
        final AccountLoginFragmentModule accountLoginFragmentModuleParam,
        final AccountResetPasswordFragmentModule accountResetPasswordFragmentModuleParam,
        final AccountStorageFragmentModule accountStorageFragmentModuleParam,
        final AchievementCalendarFragmentModule achievementCalendarFragmentModuleParam,
        final AddMyWordSheetModule addMyWordSheetModuleParam,
        final AfterStudyReviewFragmentModule afterStudyReviewFragmentModuleParam,
        final AfterStudyReviewRepeatingFragmentModule afterStudyReviewRepeatingFragmentModuleParam,
        final AiExplanationBugReportDialogFragmentModule aiExplanationBugReportDialogFragmentModuleParam,
        final AlbumPartFragmentModule albumPartFragmentModuleParam,
        final AmountSelectionFragmentModule amountSelectionFragmentModuleParam,
        final AppealVideoDialogFragmentModule appealVideoDialogFragmentModuleParam,
        final AudioPlayerFragmentModule audioPlayerFragmentModuleParam,
        final AudioRecognition2FragmentModule audioRecognition2FragmentModuleParam,
        final AudioRecognitionCorrectionResultModule audioRecognitionCorrectionResultModuleParam,
        final AudioRecognitionFragmentModule audioRecognitionFragmentModuleParam,
        final BookDetailChildFragmentModule bookDetailChildFragmentModuleParam,
        final BookMarkListFragmentModule bookMarkListFragmentModuleParam,
        final BookMockExamSelectionTabFragmentModule bookMockExamSelectionTabFragmentModuleParam,
        final BookSearchResultFragmentModule bookSearchResultFragmentModuleParam,
        final BookSearchTrendFragmentModule bookSearchTrendFragmentModuleParam,
        final BookShelfV3FragmentModule bookShelfV3FragmentModuleParam,
        final BrushUpPopupModule brushUpPopupModuleParam,
        final CategoryExplanationSheetFragmentModule categoryExplanationSheetFragmentModuleParam,
        final CategoryMoreBooksFragmentModule categoryMoreBooksFragmentModuleParam,
        final ChatDestinationFragmentModule chatDestinationFragmentModuleParam,
        final ChatFragmentModule chatFragmentModuleParam,
        final ChatRobbyFragmentModule chatRobbyFragmentModuleParam,
        final CommonFragmentModule commonFragmentModuleParam,
        final ContentsExplanationAudioBarFragmentModule contentsExplanationAudioBarFragmentModuleParam,
        final ContentsExplanationFragmentModule contentsExplanationFragmentModuleParam,
        final ContentsExplanationPageFragmentModule contentsExplanationPageFragmentModuleParam,
        final ContentsStudyTopFragmentModule contentsStudyTopFragmentModuleParam,
        final ConversationFeedbackFragmentModule conversationFeedbackFragmentModuleParam,
        final ConversationHomeFragmentModule conversationHomeFragmentModuleParam,
        final ConversationLessonListFragmentModule conversationLessonListFragmentModuleParam,
        final ConversationLevelTestFragmentModule conversationLevelTestFragmentModuleParam,
        final ConversationTrainingFragmentModule conversationTrainingFragmentModuleParam,
        final ConversationTrainingSettingsFragmentModule conversationTrainingSettingsFragmentModuleParam,
        final ConversationUserSettingFragmentModule conversationUserSettingFragmentModuleParam,
        final DeleteAccountModule deleteAccountModuleParam,
        final DictDetailBaseFragmentModule dictDetailBaseFragmentModuleParam,
        final DictTopFragmentModule dictTopFragmentModuleParam,
        final DramaDetailModule dramaDetailModuleParam,
        final EnglishSkillsDetailFragmentModule englishSkillsDetailFragmentModuleParam,
        final ExpiredPlansFragmentModule expiredPlansFragmentModuleParam,
        final FilterFragmentModule filterFragmentModuleParam,
        final FreeWritingCorrectionResultFragmentModule freeWritingCorrectionResultFragmentModuleParam,
        final FreeWritingExplanationFragmentModule freeWritingExplanationFragmentModuleParam,
        final FreeWritingFragmentModule freeWritingFragmentModuleParam,
        final GoalSettingFragmentModule goalSettingFragmentModuleParam,
        final HomeFragmentModule homeFragmentModuleParam,
        final HomeNewsBaseFragmentModule homeNewsBaseFragmentModuleParam,
        final HomeNewsPageFragmentModule homeNewsPageFragmentModuleParam,
        final KamiwariFragmentModule kamiwariFragmentModuleParam,
        final LabelSelectionFragmentModule labelSelectionFragmentModuleParam,
        final LearningRecordByBookFragmentModule learningRecordByBookFragmentModuleParam,
        final LibraryFragmentModule libraryFragmentModuleParam,
        final LiveLectureCourseDetailFragmentModule liveLectureCourseDetailFragmentModuleParam,
        final LiveLectureCourseListFragmentModule liveLectureCourseListFragmentModuleParam,
        final LiveLectureSessionDetailFragmentModule liveLectureSessionDetailFragmentModuleParam,
        final LiveLectureSessionListFragmentModule liveLectureSessionListFragmentModuleParam,
        final MarkSheetChoiceFragmentModule markSheetChoiceFragmentModuleParam,
        final MemoListFragmentModule memoListFragmentModuleParam,
        final MockExamResultFragmentModule mockExamResultFragmentModuleParam,
        final MovieDetailModule movieDetailModuleParam,
        final MovieOnePhraseFragmentModule movieOnePhraseFragmentModuleParam,
        final MovieOnePhraseListFragmentModule movieOnePhraseListFragmentModuleParam,
        final MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModuleParam,
        final MoviePhraseListModule moviePhraseListModuleParam,
        final MoviePhraseMemoFragmentModule moviePhraseMemoFragmentModuleParam,
        final MoviePhraseStudyFragmentModule moviePhraseStudyFragmentModuleParam,
        final MovieSceneListFragmentModule movieSceneListFragmentModuleParam,
        final MovieScenePlayerFragmentModule movieScenePlayerFragmentModuleParam,
        final MovieSimplePhrasePlayerFragmentModule movieSimplePhrasePlayerFragmentModuleParam,
        final MovieSimplePhraseQuestionFragmentModule movieSimplePhraseQuestionFragmentModuleParam,
        final MovieSimplePhraseResultFragmentModule movieSimplePhraseResultFragmentModuleParam,
        final MyBookDescriptionFragmentModule myBookDescriptionFragmentModuleParam,
        final MyListFragmentModule myListFragmentModuleParam,
        final MyWordBookDetailChildFragmentModule myWordBookDetailChildFragmentModuleParam,
        final MyWordDetailFragmentModule myWordDetailFragmentModuleParam,
        final NewsContentFragmentModule newsContentFragmentModuleParam,
        final NoticeListFragmentModule noticeListFragmentModuleParam,
        final OnBoardingResultFragmentModule onBoardingResultFragmentModuleParam,
        final OnboardingSignUpWithEmailModule onboardingSignUpWithEmailModuleParam,
        final OnboardingVideoPhrasePlayerFragmentModule onboardingVideoPhrasePlayerFragmentModuleParam,
        final PhrasePreviewModule phrasePreviewModuleParam,
        final PlanComparisonFragmentModule planComparisonFragmentModuleParam,
        final PredictionScoreFragmentModule predictionScoreFragmentModuleParam,
        final PronounceFragmentModule pronounceFragmentModuleParam,
        final PurchasedFragmentModule purchasedFragmentModuleParam,
        final QuestionBaseFragmentModule questionBaseFragmentModuleParam,
        final RecommendPopupModule recommendPopupModuleParam,
        final ResultVideoWithReadingFragmentModule resultVideoWithReadingFragmentModuleParam,
        final RichAudioBarFragmentModule richAudioBarFragmentModuleParam,
        final SimpleMovieStudyFragmentModule simpleMovieStudyFragmentModuleParam,
        final SocialSignInModule socialSignInModuleParam,
        final SpeechChoiceExplanationFragmentModule speechChoiceExplanationFragmentModuleParam,
        final SpeechChoiceFragmentModule speechChoiceFragmentModuleParam,
        final SpeedRateSettingFragmentModule speedRateSettingFragmentModuleParam,
        final StudyResultFragmentModule studyResultFragmentModuleParam,
        final StudyTopBaseModule studyTopBaseModuleParam,
        final StudyTopFlatListFragmentModule studyTopFlatListFragmentModuleParam,
        final StudyTopHorizontalFragmentModule studyTopHorizontalFragmentModuleParam,
        final StudyTopModeReviewFragmentModule studyTopModeReviewFragmentModuleParam,
        final StudyTopVideoFragmentModule studyTopVideoFragmentModuleParam,
        final SubscriptionFragmentModule subscriptionFragmentModuleParam,
        final TaskConversationHomeFragmentModule taskConversationHomeFragmentModuleParam,
        final TaskDetailFragmentModule taskDetailFragmentModuleParam,
        final TrialTaskFragmentModule trialTaskFragmentModuleParam,
        final UnlockContentsFragmentModule unlockContentsFragmentModuleParam,
        final UsingPlanFragmentModule usingPlanFragmentModuleParam,
        final VideoAssortExplanationFragmentModule videoAssortExplanationFragmentModuleParam,
        final VideoAssortExplanationPageFragmentModule videoAssortExplanationPageFragmentModuleParam,
        final VideoAssortFragmentModule videoAssortFragmentModuleParam,
        final VideoAssortResultBaseFragmentModule videoAssortResultBaseFragmentModuleParam,
        final VideoDownloadSettingSheetFragmentModule videoDownloadSettingSheetFragmentModuleParam,
        final VideoIntroductionFragmentModule videoIntroductionFragmentModuleParam,
        final VideoSearchModule videoSearchModuleParam,
        final VideoStreamingSettingSheetFragmentModule videoStreamingSettingSheetFragmentModuleParam,
        final VideoTopContentsModule videoTopContentsModuleParam,
        final VideoTopModule videoTopModuleParam,
        final VideoWithPhraseExplanationFragmentModule videoWithPhraseExplanationFragmentModuleParam,
        final VideoWithPhraseFragmentModule videoWithPhraseFragmentModuleParam,
        final VideoWithReadingFragmentModule videoWithReadingFragmentModuleParam,
        final WeeklyGoalEditPopupModule weeklyGoalEditPopupModuleParam,
        final WordTestChoicesContentFragmentModule wordTestChoicesContentFragmentModuleParam,
        final WordTestFragmentModule wordTestFragmentModuleParam,
        final WordTestTypingFragmentModule wordTestTypingFragmentModuleParam,
        final WritingExplanationFragmentModule writingExplanationFragmentModuleParam,
        final WritingFragmentModule writingFragmentModuleParam, final Fragment fragmentParam) {
      // Every call passes the same four component references. The trailing int is the only
      // argument that changes, so it alone decides which binding a field stands for. Giving two
      // fields the same id would make them stand for the same binding.
      this.provideFluxDispatcherProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.provideDeleteAccountStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      // Assignment order does not follow id order. Here ids 1 and 2, the dispatcher and the store,
      // are set before id 0, the presenter. The compiler does not check this order, and a field
      // read before its line has run is still null.
      this.provideDeleteAccountPresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.provideFluxDispatcherProvider2 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      // Same pattern as above: the account info store (6) is assigned before the use case (5), and
      // both come before the expired-plans bundle (3).
      this.provideAccountInfoStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.provideAccountInfoUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.provideExpiredPlansFragmentDiBundleProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      // From here on, the goal-setting bindings (7 to 10) are assigned in id order. The account
      // info presenter (10) comes last, after the dispatcher, disposable and goal-setting store it
      // follows.
      this.provideFluxDispatcherProvider3 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.provideDisposableProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.provideGoalSettingStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.provideAccountInfoPresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      // The notice store (11) is set before the notice presenter (12).
      this.provideStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.provideNoticePresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      // The plan comparison store (14) is assigned before its use case (13), even though it has
      // the higher id.
      this.providePlanComparisonStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
      this.providePlanComparisonUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      // Social sign-in follows the same store-before-presenter order: the dispatcher (16) and the
      // store (17) come before the presenter (15).
      this.provideFluxDispatcherProvider4 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
      this.provideSocialSignInStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
      this.provideSocialSignInPresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
      // The using-plan group runs from highest to lowest id. The dispatcher (19), store (21) and
      // use case (20) are all set before the fragment bundle (18).
      this.provideFluxDispatcherProvider5 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
      this.provideUsingPlanStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
      this.provideUsingPlanUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
      this.provideUsingPlanFragmentDiBundleProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
      // The last three bindings (22, 23 and 24) are assigned in plain id order.
      this.provideLearningRecordStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
      this.provideHistoryRecordStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23));
      this.provideCalendarUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
    }
  }
}
