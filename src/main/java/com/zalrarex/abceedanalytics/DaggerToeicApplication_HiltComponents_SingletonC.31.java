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
 * Outer holder for the Hilt component classes of the application; the nested classes build the
 * dependency graph scope by scope.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. It keeps a link to each enclosing component so that a binding
   * created here can draw on the singleton, retained-activity and activity graphs as well as on
   * its own.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * The three parent links are set once and never reassigned; every SwitchingProvider built in
     * initialize3 receives all of them.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference named like the parent links, so each SwitchingProvider call below passes the
     * same four components in the same order.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Provider fields are not final because initialize3 assigns them after the object exists. Each
     * one stays null until that method has run, so nothing may read them before then.
     */
    f_2 provideAudioRecognitionStoreProvider;

    /**
     * The trailing 7 only sets this field apart from others with the same base name. The binding
     * it gets is chosen by the id 51 at its assignment, not by the suffix.
     */
    f_2 provideFluxDispatcherProvider7;

    /**
     * Same as above: the 3 is part of the name only, and id 52 picks the binding.
     */
    f_2 provideDisposableProvider3;

    f_2 provideAudioRecognitionStudyStoreProvider;

    f_2 provideAudioRecognition2StoreProvider;

    f_2 providePhrasePreviewStoreProvider;

    f_2 provideFreeWritingStoreProvider;

    f_2 provideAiExplanationBugReportStoreProvider;

    f_2 provideMoviePhraseDictionaryContextMenuStoreProvider;

    f_2 provideMoviePhraseStudyStoreProvider;

    f_2 provideMoviePhraseListStoreProvider;

    f_2 provideMoviePhraseMemoStoreProvider;

    /**
     * The store and presenter pairs from here down are declared in store-then-presenter order.
     * That does not match ascending id order; see the assignments.
     */
    f_2 provideResultVideoStoreProvider;

    f_2 provideResultVideoWithReadingPresenterProvider;

    f_2 provideSimpleMovieStudyStoreProvider;

    f_2 provideSpeechChoiceStoreProvider;

    f_2 provideVideoAssortStoreProvider;

    f_2 provideVideoAssortPresenterProvider;

    f_2 provideVideoAssortExplanationStoreProvider;

    f_2 provideVideoAssortExplanationUseCaseProvider;

    f_2 provideVideoAssortExplanationPresenterProvider;

    f_2 provideVideoAssortExplanationPageStoreProvider;

    f_2 provideVideoAssortExplanationPageUseCaseProvider;

    f_2 provideVideoAssortExplanationPagePresenterProvider;

    f_2 provideVideoAssortResultBaseStoreProvider;

    /**
     * Third initialization step for this component. It assigns the fragment-scoped providers with
     * ids 50 to 73 and 75, and no line here uses 74. All module parameters and the fragment arrive
     * through one shared parameter list.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final AccountEditFragmentModule accountEditFragmentModuleParam,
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
      // Every field is filled the same way. A SwitchingProvider gets the four components and an
      // integer id, and the id alone decides which binding the provider yields. The field keeps
      // whatever a_2.c returns. All fields share the type f_2, so a wrong id compiles without
      // error and silently wires the field to another binding. Keep each id with its field when
      // editing.
      this.provideAudioRecognitionStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 50));
      // Ids 51 and 52 go to the dispatcher and disposable bindings, which sit between the
      // audio-recognition stores at 50 and 53.
      this.provideFluxDispatcherProvider7 = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 51));
      this.provideDisposableProvider3 = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 52));
      this.provideAudioRecognitionStudyStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 53));
      // 54 belongs to the second audio-recognition screen's store and stays separate from 50 and
      // 53.
      this.provideAudioRecognition2StoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 54));
      this.providePhrasePreviewStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 55));
      this.provideFreeWritingStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 56));
      this.provideAiExplanationBugReportStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 57));
      this.provideMoviePhraseDictionaryContextMenuStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 58));
      this.provideMoviePhraseStudyStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 59));
      this.provideMoviePhraseListStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 60));
      this.provideMoviePhraseMemoStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 61));
      // The ids run backwards here: the store takes 63 and is assigned before the presenter, which
      // takes 62. Line position does not choose the binding, so swapping these two lines without
      // swapping the ids changes nothing. Swapping only the ids exchanges the store and presenter
      // bindings.
      this.provideResultVideoStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 63));
      this.provideResultVideoWithReadingPresenterProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 62));
      // Numbering returns to ascending order after the 63/62 pair.
      this.provideSimpleMovieStudyStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 64));
      this.provideSpeechChoiceStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 65));
      // Same reversed pattern: the store takes 67 and comes first, and the presenter takes 66.
      this.provideVideoAssortStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 67));
      this.provideVideoAssortPresenterProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 66));
      // This group takes three ids counting down from store to presenter: store 70, use case 69,
      // presenter 68. Adding a binding to the group means choosing an id outside 68 to 70 or
      // renumbering all three together.
      this.provideVideoAssortExplanationStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 70));
      this.provideVideoAssortExplanationUseCaseProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 69));
      this.provideVideoAssortExplanationPresenterProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 68));
      // The page group repeats the countdown with store 73, use case 72 and presenter 71. These
      // ids must not overlap those of the explanation group above.
      this.provideVideoAssortExplanationPageStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 73));
      this.provideVideoAssortExplanationPageUseCaseProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 72));
      this.provideVideoAssortExplanationPagePresenterProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 71));
      // 75 follows 73, and no field in this method takes 74. A provider added here with id 74
      // would not collide with any assignment in this method.
      this.provideVideoAssortResultBaseStoreProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 75));
    }
  }
}
