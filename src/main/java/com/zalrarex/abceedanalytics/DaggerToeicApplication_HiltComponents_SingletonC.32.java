package com.zalrarex.abceedanalytics;
import S7.a_2;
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
 * Holds the component implementations for the Hilt graph. The fragment-level class below reaches
 * the singleton, activity-retained and activity levels only through the fields it keeps.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Besides itself it keeps the singleton, activity-retained and
   * activity components, and passes all four to every provider it builds. Each provider is
   * therefore built with the whole chain from singleton down to this fragment.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * These provider fields are not final because they are assigned in initialize4 rather than in
     * a constructor. Java only lets a final field be set in a constructor or an initializer. They
     * are declared in name order, which is not the order in which initialize4 assigns them.
     */
    f_2 provideCompositeDisposableProvider;
    f_2 provideConversationFeedbackStoreProvider;
    f_2 provideConversationFeedbackUseCaseProvider;
    f_2 provideConversationLessonListUseCaseProvider;
    f_2 provideConversationOnboardingPresenterProvider;
    f_2 provideConversationScenarioStoreProvider;
    f_2 provideConversationThemeStoreProvider;
    f_2 provideConversationUserSettingUseCaseProvider2;
    f_2 provideFluxDispatcherProvider8;
    f_2 provideSpeedRateSettingUseCaseProvider;
    f_2 provideStoreProvider3;
    f_2 provideStudyTopBasePresenterProvider;
    f_2 provideStudyTopBaseStoreProvider;
    f_2 provideStudyTopFlatListPresenterProvider;
    f_2 provideStudyTopFlatListStoreProvider;
    f_2 provideStudyTopFlatListUseCaseProvider;
    f_2 provideStudyTopModeReviewStoreProvider;
    f_2 provideStudyTopVerticalPresenterProvider;
    /**
     * This is the first of two separate study-top video store fields. This one is set from id 79
     * and the one below from id 92. Only the suffix 2 keeps the names apart, so do not merge or
     * rename them.
     */
    f_2 provideStudyTopVideoStoreProvider;
    f_2 provideStudyTopVideoStoreProvider2;
    f_2 provideVideoAssortResultBasePresenterProvider;
    f_2 provideVideoDownloadSettingSheetStoreProvider;
    f_2 provideVideoWithPhrasePresenterProvider;
    f_2 provideVideoWithPhraseStoreProvider;
    f_2 provideWordTestStoreProvider;
    /**
     * Points at this same instance. Field initializers run before any constructor code, so this
     * field is never null inside initialize4. That lets it go in the same argument position as the
     * other three component references.
     */
    private final FragmentCImpl fragmentCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    /**
     * Assigns provider fields for this fragment scope. Every line wraps a SwitchingProvider built
     * from the same four component references plus an integer id. The id is the only argument that
     * changes from line to line, so it is what tells the providers apart. No two lines here share
     * an id.
     */
    private void initialize4(final AccountEditFragmentModule accountEditFragmentModule,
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
        final DictTopFragmentModule dictTopFragmentModule,
        final DramaDetailModule dramaDetailModule,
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
        final VideoTopContentsModule videoTopContentsModule, final VideoTopModule videoTopModule,
        final VideoWithPhraseExplanationFragmentModule videoWithPhraseExplanationFragmentModule,
        final VideoWithPhraseFragmentModule videoWithPhraseFragmentModule,
        final VideoWithReadingFragmentModule videoWithReadingFragmentModule,
        final WeeklyGoalEditPopupModule weeklyGoalEditPopupModule,
        final WordTestChoicesContentFragmentModule wordTestChoicesContentFragmentModule,
        final WordTestFragmentModule wordTestFragmentModule,
        final WordTestTypingFragmentModule wordTestTypingFragmentModule,
        final WritingExplanationFragmentModule writingExplanationFragmentModule,
        final WritingFragmentModule writingFragmentModule, final Fragment fragmentParam) {
      // Ids in this method run from 74 to 101 but are not assigned in rising order. For example,
      // 77 comes before 76, and 88 and 87 come before 84. Keep the existing order when inserting
      // or moving lines.
      this.provideVideoAssortResultBasePresenterProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 74));
      // The store provider (77) is set one line ahead of the presenter provider (76). The same
      // store-first, presenter-second order repeats for the study-top flat-list and study-top base
      // pairs below. In the conversation onboarding pair, a use case likewise comes before its
      // presenter.
      this.provideVideoWithPhraseStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 77));
      this.provideVideoWithPhrasePresenterProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 76));
      this.provideSpeedRateSettingUseCaseProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 78));
      // This is the first study-top video store field, with id 79. It is a different field from
      // provideStudyTopVideoStoreProvider2 further down.
      this.provideStudyTopVideoStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 79));
      this.provideVideoDownloadSettingSheetStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 80));
      this.provideWordTestStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 81));
      this.provideStoreProvider3 = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 82));
      this.provideStudyTopVerticalPresenterProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 83));
      // The dispatcher (85) and composite-disposable (86) providers are assigned before the
      // flat-list group. By the time the flat-list presenter (84) is set, every provider from 85
      // to 88 already exists.
      this.provideFluxDispatcherProvider8 = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 85));
      this.provideCompositeDisposableProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 86));
      // The flat-list group runs store, then use case, then presenter: ids 88, then 87, then 84.
      // Higher ids go first here, so do not sort these lines by number.
      this.provideStudyTopFlatListStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 88));
      this.provideStudyTopFlatListUseCaseProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 87));
      // This presenter (84) is the last of the flat-list group. It sits after the dispatcher,
      // composite-disposable, store and use-case providers assigned on the lines above.
      this.provideStudyTopFlatListPresenterProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 84));
      this.provideStudyTopModeReviewStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 89));
      // The base store (91) is set one line ahead of the base presenter (90). This matches the
      // store-first order of the video-with-phrase and flat-list pairs above.
      this.provideStudyTopBaseStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 91));
      this.provideStudyTopBasePresenterProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 90));
      // This is the second study-top video store field, with id 92. It is a different field from
      // provideStudyTopVideoStoreProvider (79), so the two are not interchangeable.
      this.provideStudyTopVideoStoreProvider2 = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 92));
      // The conversation providers take ids 93 to 101 and form the last group in this method.
      this.provideConversationFeedbackStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 93));
      this.provideConversationFeedbackUseCaseProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 94));
      this.provideConversationLessonListUseCaseProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 95));
      // The use case (97) is assigned before the onboarding presenter (96) on the next line. This
      // keeps the higher-id-first pattern used for the other pairs in this method.
      this.provideConversationUserSettingUseCaseProvider2 = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 97));
      this.provideConversationOnboardingPresenterProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 96));
      // The theme store (100) and scenario store (101) come last, in rising order.
      this.provideConversationThemeStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 100));
      this.provideConversationScenarioStoreProvider = a_2.c(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 101));
    }
  }
}
