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

/**
 * Outer holder for the singleton-level component and its nested child components. It is final, so
 * no subclass can change how those children are wired.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component of the Hilt hierarchy. Hilt makes one per Fragment instance, below
   * the activity component, which sits below the activity-retained and singleton components. It is
   * a private static nested class, so only code inside the enclosing class can construct it. Being
   * static, it holds no hidden reference to an outer instance. Every link to a parent component is
   * one of the three explicit fields below.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Link to the application-wide component. Fragment-level objects go through it to reach
     * singleton bindings, so holding it here keeps those bindings reachable for as long as this
     * component lives.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Link to the activity-retained component. Bindings scoped there outlive a configuration
     * change of the activity, so what this fragment gets from it can be shared with the next
     * fragment instance after a rotation.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Link to the component of the activity that hosts the fragment. It lives as long as that
     * activity instance and no longer.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Each module field is final and is assigned exactly once, in the constructor. Adding a field
     * without an assignment there, or assigning it twice, stops the class from compiling. These
     * declarations follow the same order as the assignment block in the constructor, which makes a
     * missing pair easy to spot.
     */
    private final DeleteAccountModule deleteAccountModule;

    private final AccountEditFragmentModule accountEditFragmentModule;

    private final ExpiredPlansFragmentModule expiredPlansFragmentModule;

    /**
     * This module is kept in a field like the screen-specific ones, so its instance is fixed for
     * the lifetime of this component.
     */
    private final CommonFragmentModule commonFragmentModule;

    private final AccountInfoFragmentModule accountInfoFragmentModule;

    private final GoalSettingFragmentModule goalSettingFragmentModule;

    private final AccountInfoListFragmentModule accountInfoListFragmentModule;

    private final AccountStorageFragmentModule accountStorageFragmentModule;

    private final AccountLoginFragmentModule accountLoginFragmentModule;

    private final NoticeListFragmentModule noticeListFragmentModule;

    private final PlanComparisonFragmentModule planComparisonFragmentModule;

    private final AccountResetPasswordFragmentModule accountResetPasswordFragmentModule;

    /**
     * This module's name has no Fragment suffix, unlike most of its neighbours. It is stored and
     * passed on exactly like them.
     */
    private final SocialSignInModule socialSignInModule;

    private final UsingPlanFragmentModule usingPlanFragmentModule;

    private final LearningRecordByBookFragmentModule learningRecordByBookFragmentModule;

    private final AchievementCalendarFragmentModule achievementCalendarFragmentModule;

    private final ContentsExplanationAudioBarFragmentModule contentsExplanationAudioBarFragmentModule;

    private final RichAudioBarFragmentModule richAudioBarFragmentModule;

    private final AudioPlayerFragmentModule audioPlayerFragmentModule;

    private final FilterFragmentModule filterFragmentModule;

    private final LabelSelectionFragmentModule labelSelectionFragmentModule;

    private final AlbumPartFragmentModule albumPartFragmentModule;

    private final BookMockExamSelectionTabFragmentModule bookMockExamSelectionTabFragmentModule;

    private final BookDetailChildFragmentModule bookDetailChildFragmentModule;

    private final MyBookDescriptionFragmentModule myBookDescriptionFragmentModule;

    private final MyWordBookDetailChildFragmentModule myWordBookDetailChildFragmentModule;

    private final MarkSheetChoiceFragmentModule markSheetChoiceFragmentModule;

    private final BookSearchResultFragmentModule bookSearchResultFragmentModule;

    private final BookSearchTrendFragmentModule bookSearchTrendFragmentModule;

    private final BookShelfV3FragmentModule bookShelfV3FragmentModule;

    private final CategoryMoreBooksFragmentModule categoryMoreBooksFragmentModule;

    private final ChatDestinationFragmentModule chatDestinationFragmentModule;

    private final ChatRobbyFragmentModule chatRobbyFragmentModule;

    private final ChatFragmentModule chatFragmentModule;

    private final ConversationLessonListFragmentModule conversationLessonListFragmentModule;

    private final TaskConversationHomeFragmentModule taskConversationHomeFragmentModule;

    private final ConversationTrainingFragmentModule conversationTrainingFragmentModule;

    private final ConversationUserSettingFragmentModule conversationUserSettingFragmentModule;

    private final ConversationHomeFragmentModule conversationHomeFragmentModule;

    private final TaskDetailFragmentModule taskDetailFragmentModule;

    private final FreeWritingCorrectionResultFragmentModule freeWritingCorrectionResultFragmentModule;

    private final CategoryExplanationSheetFragmentModule categoryExplanationSheetFragmentModule;

    private final ContentsExplanationFragmentModule contentsExplanationFragmentModule;

    private final PronounceFragmentModule pronounceFragmentModule;

    private final FreeWritingExplanationFragmentModule freeWritingExplanationFragmentModule;

    private final ContentsExplanationPageFragmentModule contentsExplanationPageFragmentModule;

    private final SpeechChoiceExplanationFragmentModule speechChoiceExplanationFragmentModule;

    private final VideoWithPhraseExplanationFragmentModule videoWithPhraseExplanationFragmentModule;

    private final WritingExplanationFragmentModule writingExplanationFragmentModule;

    private final AfterStudyReviewFragmentModule afterStudyReviewFragmentModule;

    private final AfterStudyReviewRepeatingFragmentModule afterStudyReviewRepeatingFragmentModule;

    /**
     * Like the sign-in module above, this one has no Fragment suffix and is handled the same way.
     */
    private final AudioRecognitionCorrectionResultModule audioRecognitionCorrectionResultModule;

    private final AudioRecognitionFragmentModule audioRecognitionFragmentModule;

    private final AudioRecognition2FragmentModule audioRecognition2FragmentModule;

    private final AddMyWordSheetModule addMyWordSheetModule;

    private final PhrasePreviewModule phrasePreviewModule;

    private final FreeWritingFragmentModule freeWritingFragmentModule;

    private final AiExplanationBugReportDialogFragmentModule aiExplanationBugReportDialogFragmentModule;

    private final MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule;

    private final MoviePhraseStudyFragmentModule moviePhraseStudyFragmentModule;

    /**
     * The constructor takes 137 parameters: the three parent components, 133 module instances and
     * the Fragment. The modules are listed in alphabetical order of their type names, and the
     * Fragment always comes last. A JVM method descriptor allows at most 255 parameter slots, and
     * the implicit this of a constructor uses one. That makes 138 slots here, so 117 more
     * single-slot parameters could be added before the limit is reached. The constructor has no
     * modifier, so it is package-private, and the class itself is private, so in practice only the
     * enclosing class calls it. No parameter is checked for null. A null module is stored and
     * passed on as it is.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        AccountEditFragmentModule accountEditFragmentModuleParam,
        AccountInfoFragmentModule accountInfoFragmentModuleParam,
        AccountInfoListFragmentModule accountInfoListFragmentModuleParam,
        AccountLoginFragmentModule accountLoginFragmentModuleParam,
        AccountResetPasswordFragmentModule accountResetPasswordFragmentModuleParam,
        AccountStorageFragmentModule accountStorageFragmentModuleParam,
        AchievementCalendarFragmentModule achievementCalendarFragmentModuleParam,
        AddMyWordSheetModule addMyWordSheetModuleParam,
        AfterStudyReviewFragmentModule afterStudyReviewFragmentModuleParam,
        AfterStudyReviewRepeatingFragmentModule afterStudyReviewRepeatingFragmentModuleParam,
        AiExplanationBugReportDialogFragmentModule aiExplanationBugReportDialogFragmentModuleParam,
        AlbumPartFragmentModule albumPartFragmentModuleParam,
        AmountSelectionFragmentModule amountSelectionFragmentModuleParam,
        AppealVideoDialogFragmentModule appealVideoDialogFragmentModuleParam,
        AudioPlayerFragmentModule audioPlayerFragmentModuleParam,
        AudioRecognition2FragmentModule audioRecognition2FragmentModuleParam,
        AudioRecognitionCorrectionResultModule audioRecognitionCorrectionResultModuleParam,
        AudioRecognitionFragmentModule audioRecognitionFragmentModuleParam,
        BookDetailChildFragmentModule bookDetailChildFragmentModuleParam,
        BookMarkListFragmentModule bookMarkListFragmentModuleParam,
        BookMockExamSelectionTabFragmentModule bookMockExamSelectionTabFragmentModuleParam,
        BookSearchResultFragmentModule bookSearchResultFragmentModuleParam,
        BookSearchTrendFragmentModule bookSearchTrendFragmentModuleParam,
        BookShelfV3FragmentModule bookShelfV3FragmentModuleParam,
        BrushUpPopupModule brushUpPopupModuleParam,
        CategoryExplanationSheetFragmentModule categoryExplanationSheetFragmentModuleParam,
        CategoryMoreBooksFragmentModule categoryMoreBooksFragmentModuleParam,
        ChatDestinationFragmentModule chatDestinationFragmentModuleParam,
        ChatFragmentModule chatFragmentModuleParam,
        ChatRobbyFragmentModule chatRobbyFragmentModuleParam,
        CommonFragmentModule commonFragmentModuleParam,
        ContentsExplanationAudioBarFragmentModule contentsExplanationAudioBarFragmentModuleParam,
        ContentsExplanationFragmentModule contentsExplanationFragmentModuleParam,
        ContentsExplanationPageFragmentModule contentsExplanationPageFragmentModuleParam,
        ContentsStudyTopFragmentModule contentsStudyTopFragmentModuleParam,
        ConversationFeedbackFragmentModule conversationFeedbackFragmentModuleParam,
        ConversationHomeFragmentModule conversationHomeFragmentModuleParam,
        ConversationLessonListFragmentModule conversationLessonListFragmentModuleParam,
        ConversationLevelTestFragmentModule conversationLevelTestFragmentModuleParam,
        ConversationTrainingFragmentModule conversationTrainingFragmentModuleParam,
        ConversationTrainingSettingsFragmentModule conversationTrainingSettingsFragmentModuleParam,
        ConversationUserSettingFragmentModule conversationUserSettingFragmentModuleParam,
        DeleteAccountModule deleteAccountModuleParam,
        DictDetailBaseFragmentModule dictDetailBaseFragmentModuleParam,
        DictTopFragmentModule dictTopFragmentModuleParam,
        DramaDetailModule dramaDetailModuleParam,
        EnglishSkillsDetailFragmentModule englishSkillsDetailFragmentModuleParam,
        ExpiredPlansFragmentModule expiredPlansFragmentModuleParam,
        FilterFragmentModule filterFragmentModuleParam,
        FreeWritingCorrectionResultFragmentModule freeWritingCorrectionResultFragmentModuleParam,
        FreeWritingExplanationFragmentModule freeWritingExplanationFragmentModuleParam,
        FreeWritingFragmentModule freeWritingFragmentModuleParam,
        GoalSettingFragmentModule goalSettingFragmentModuleParam,
        HomeFragmentModule homeFragmentModuleParam,
        HomeNewsBaseFragmentModule homeNewsBaseFragmentModuleParam,
        HomeNewsPageFragmentModule homeNewsPageFragmentModuleParam,
        KamiwariFragmentModule kamiwariFragmentModuleParam,
        LabelSelectionFragmentModule labelSelectionFragmentModuleParam,
        LearningRecordByBookFragmentModule learningRecordByBookFragmentModuleParam,
        LibraryFragmentModule libraryFragmentModuleParam,
        LiveLectureCourseDetailFragmentModule liveLectureCourseDetailFragmentModuleParam,
        LiveLectureCourseListFragmentModule liveLectureCourseListFragmentModuleParam,
        LiveLectureSessionDetailFragmentModule liveLectureSessionDetailFragmentModuleParam,
        LiveLectureSessionListFragmentModule liveLectureSessionListFragmentModuleParam,
        MarkSheetChoiceFragmentModule markSheetChoiceFragmentModuleParam,
        MemoListFragmentModule memoListFragmentModuleParam,
        MockExamResultFragmentModule mockExamResultFragmentModuleParam,
        MovieDetailModule movieDetailModuleParam,
        MovieOnePhraseFragmentModule movieOnePhraseFragmentModuleParam,
        MovieOnePhraseListFragmentModule movieOnePhraseListFragmentModuleParam,
        MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModuleParam,
        MoviePhraseListModule moviePhraseListModuleParam,
        MoviePhraseMemoFragmentModule moviePhraseMemoFragmentModuleParam,
        MoviePhraseStudyFragmentModule moviePhraseStudyFragmentModuleParam,
        MovieSceneListFragmentModule movieSceneListFragmentModuleParam,
        MovieScenePlayerFragmentModule movieScenePlayerFragmentModuleParam,
        MovieSimplePhrasePlayerFragmentModule movieSimplePhrasePlayerFragmentModuleParam,
        MovieSimplePhraseQuestionFragmentModule movieSimplePhraseQuestionFragmentModuleParam,
        MovieSimplePhraseResultFragmentModule movieSimplePhraseResultFragmentModuleParam,
        MyBookDescriptionFragmentModule myBookDescriptionFragmentModuleParam,
        MyListFragmentModule myListFragmentModuleParam,
        MyWordBookDetailChildFragmentModule myWordBookDetailChildFragmentModuleParam,
        MyWordDetailFragmentModule myWordDetailFragmentModuleParam,
        NewsContentFragmentModule newsContentFragmentModuleParam,
        NoticeListFragmentModule noticeListFragmentModuleParam,
        OnBoardingResultFragmentModule onBoardingResultFragmentModuleParam,
        OnboardingSignUpWithEmailModule onboardingSignUpWithEmailModuleParam,
        OnboardingVideoPhrasePlayerFragmentModule onboardingVideoPhrasePlayerFragmentModuleParam,
        PhrasePreviewModule phrasePreviewModuleParam,
        PlanComparisonFragmentModule planComparisonFragmentModuleParam,
        PredictionScoreFragmentModule predictionScoreFragmentModuleParam,
        PronounceFragmentModule pronounceFragmentModuleParam,
        PurchasedFragmentModule purchasedFragmentModuleParam,
        QuestionBaseFragmentModule questionBaseFragmentModuleParam,
        RecommendPopupModule recommendPopupModuleParam,
        ResultVideoWithReadingFragmentModule resultVideoWithReadingFragmentModuleParam,
        RichAudioBarFragmentModule richAudioBarFragmentModuleParam,
        SimpleMovieStudyFragmentModule simpleMovieStudyFragmentModuleParam,
        SocialSignInModule socialSignInModuleParam,
        SpeechChoiceExplanationFragmentModule speechChoiceExplanationFragmentModuleParam,
        SpeechChoiceFragmentModule speechChoiceFragmentModuleParam,
        SpeedRateSettingFragmentModule speedRateSettingFragmentModuleParam,
        StudyResultFragmentModule studyResultFragmentModuleParam,
        StudyTopBaseModule studyTopBaseModuleParam,
        StudyTopFlatListFragmentModule studyTopFlatListFragmentModuleParam,
        StudyTopHorizontalFragmentModule studyTopHorizontalFragmentModuleParam,
        StudyTopModeReviewFragmentModule studyTopModeReviewFragmentModuleParam,
        StudyTopVideoFragmentModule studyTopVideoFragmentModuleParam,
        SubscriptionFragmentModule subscriptionFragmentModuleParam,
        TaskConversationHomeFragmentModule taskConversationHomeFragmentModuleParam,
        TaskDetailFragmentModule taskDetailFragmentModuleParam,
        TrialTaskFragmentModule trialTaskFragmentModuleParam,
        UnlockContentsFragmentModule unlockContentsFragmentModuleParam,
        UsingPlanFragmentModule usingPlanFragmentModuleParam,
        VideoAssortExplanationFragmentModule videoAssortExplanationFragmentModuleParam,
        VideoAssortExplanationPageFragmentModule videoAssortExplanationPageFragmentModuleParam,
        VideoAssortFragmentModule videoAssortFragmentModuleParam,
        VideoAssortResultBaseFragmentModule videoAssortResultBaseFragmentModuleParam,
        VideoDownloadSettingSheetFragmentModule videoDownloadSettingSheetFragmentModuleParam,
        VideoIntroductionFragmentModule videoIntroductionFragmentModuleParam,
        VideoSearchModule videoSearchModuleParam,
        VideoStreamingSettingSheetFragmentModule videoStreamingSettingSheetFragmentModuleParam,
        VideoTopContentsModule videoTopContentsModuleParam, VideoTopModule videoTopModuleParam,
        VideoWithPhraseExplanationFragmentModule videoWithPhraseExplanationFragmentModuleParam,
        VideoWithPhraseFragmentModule videoWithPhraseFragmentModuleParam,
        VideoWithReadingFragmentModule videoWithReadingFragmentModuleParam,
        WeeklyGoalEditPopupModule weeklyGoalEditPopupModuleParam,
        WordTestChoicesContentFragmentModule wordTestChoicesContentFragmentModuleParam,
        WordTestFragmentModule wordTestFragmentModuleParam,
        WordTestTypingFragmentModule wordTestTypingFragmentModuleParam,
        WritingExplanationFragmentModule writingExplanationFragmentModuleParam,
        WritingFragmentModule writingFragmentModuleParam, Fragment fragmentParam) {
      // The parent links are stored before anything else runs. Any later step in this constructor
      // that reads these three fields will then see the values passed in, not null.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // The module fields are assigned in their declaration order, not in the alphabetical
      // parameter order. The two orders differ, so when adding a module, match the field name to
      // the parameter name, not the position. All of these plain stores finish before the first
      // initialize call, so any read of a module field during the initialize steps sees the
      // instance passed in.
      this.deleteAccountModule = deleteAccountModuleParam;
      this.accountEditFragmentModule = accountEditFragmentModuleParam;
      this.expiredPlansFragmentModule = expiredPlansFragmentModuleParam;
      this.commonFragmentModule = commonFragmentModuleParam;
      this.accountInfoFragmentModule = accountInfoFragmentModuleParam;
      this.goalSettingFragmentModule = goalSettingFragmentModuleParam;
      this.accountInfoListFragmentModule = accountInfoListFragmentModuleParam;
      this.accountStorageFragmentModule = accountStorageFragmentModuleParam;
      this.accountLoginFragmentModule = accountLoginFragmentModuleParam;
      this.noticeListFragmentModule = noticeListFragmentModuleParam;
      this.planComparisonFragmentModule = planComparisonFragmentModuleParam;
      this.accountResetPasswordFragmentModule = accountResetPasswordFragmentModuleParam;
      this.socialSignInModule = socialSignInModuleParam;
      this.usingPlanFragmentModule = usingPlanFragmentModuleParam;
      this.learningRecordByBookFragmentModule = learningRecordByBookFragmentModuleParam;
      this.achievementCalendarFragmentModule = achievementCalendarFragmentModuleParam;
      // Parameter and field names differ only by the Param suffix. Writing the field name on the
      // right-hand side by mistake would assign the field to itself and leave it null.
      this.contentsExplanationAudioBarFragmentModule = contentsExplanationAudioBarFragmentModuleParam;
      this.richAudioBarFragmentModule = richAudioBarFragmentModuleParam;
      this.audioPlayerFragmentModule = audioPlayerFragmentModuleParam;
      this.filterFragmentModule = filterFragmentModuleParam;
      this.labelSelectionFragmentModule = labelSelectionFragmentModuleParam;
      this.albumPartFragmentModule = albumPartFragmentModuleParam;
      this.bookMockExamSelectionTabFragmentModule = bookMockExamSelectionTabFragmentModuleParam;
      this.bookDetailChildFragmentModule = bookDetailChildFragmentModuleParam;
      this.myBookDescriptionFragmentModule = myBookDescriptionFragmentModuleParam;
      this.myWordBookDetailChildFragmentModule = myWordBookDetailChildFragmentModuleParam;
      this.markSheetChoiceFragmentModule = markSheetChoiceFragmentModuleParam;
      this.bookSearchResultFragmentModule = bookSearchResultFragmentModuleParam;
      this.bookSearchTrendFragmentModule = bookSearchTrendFragmentModuleParam;
      this.bookShelfV3FragmentModule = bookShelfV3FragmentModuleParam;
      this.categoryMoreBooksFragmentModule = categoryMoreBooksFragmentModuleParam;
      this.chatDestinationFragmentModule = chatDestinationFragmentModuleParam;
      this.chatRobbyFragmentModule = chatRobbyFragmentModuleParam;
      this.chatFragmentModule = chatFragmentModuleParam;
      this.conversationLessonListFragmentModule = conversationLessonListFragmentModuleParam;
      this.taskConversationHomeFragmentModule = taskConversationHomeFragmentModuleParam;
      this.conversationTrainingFragmentModule = conversationTrainingFragmentModuleParam;
      this.conversationUserSettingFragmentModule = conversationUserSettingFragmentModuleParam;
      this.conversationHomeFragmentModule = conversationHomeFragmentModuleParam;
      this.taskDetailFragmentModule = taskDetailFragmentModuleParam;
      this.freeWritingCorrectionResultFragmentModule = freeWritingCorrectionResultFragmentModuleParam;
      this.categoryExplanationSheetFragmentModule = categoryExplanationSheetFragmentModuleParam;
      this.contentsExplanationFragmentModule = contentsExplanationFragmentModuleParam;
      this.pronounceFragmentModule = pronounceFragmentModuleParam;
      this.freeWritingExplanationFragmentModule = freeWritingExplanationFragmentModuleParam;
      this.contentsExplanationPageFragmentModule = contentsExplanationPageFragmentModuleParam;
      this.speechChoiceExplanationFragmentModule = speechChoiceExplanationFragmentModuleParam;
      this.videoWithPhraseExplanationFragmentModule = videoWithPhraseExplanationFragmentModuleParam;
      this.writingExplanationFragmentModule = writingExplanationFragmentModuleParam;
      this.afterStudyReviewFragmentModule = afterStudyReviewFragmentModuleParam;
      this.afterStudyReviewRepeatingFragmentModule = afterStudyReviewRepeatingFragmentModuleParam;
      this.audioRecognitionCorrectionResultModule = audioRecognitionCorrectionResultModuleParam;
      this.audioRecognitionFragmentModule = audioRecognitionFragmentModuleParam;
      this.audioRecognition2FragmentModule = audioRecognition2FragmentModuleParam;
      this.addMyWordSheetModule = addMyWordSheetModuleParam;
      this.phrasePreviewModule = phrasePreviewModuleParam;
      this.freeWritingFragmentModule = freeWritingFragmentModuleParam;
      this.aiExplanationBugReportDialogFragmentModule = aiExplanationBugReportDialogFragmentModuleParam;
      this.moviePhraseDictionaryContextMenuModule = moviePhraseDictionaryContextMenuModuleParam;
      this.moviePhraseStudyFragmentModule = moviePhraseStudyFragmentModuleParam;
      // The assignments continue in declaration order for the remaining modules. Each of the 133
      // module parameters is stored exactly once, and no module is stored twice.
      this.moviePhraseListModule = moviePhraseListModuleParam;
      this.moviePhraseMemoFragmentModule = moviePhraseMemoFragmentModuleParam;
      this.studyResultFragmentModule = studyResultFragmentModuleParam;
      this.resultVideoWithReadingFragmentModule = resultVideoWithReadingFragmentModuleParam;
      this.videoStreamingSettingSheetFragmentModule = videoStreamingSettingSheetFragmentModuleParam;
      this.simpleMovieStudyFragmentModule = simpleMovieStudyFragmentModuleParam;
      this.speechChoiceFragmentModule = speechChoiceFragmentModuleParam;
      this.brushUpPopupModule = brushUpPopupModuleParam;
      this.recommendPopupModule = recommendPopupModuleParam;
      this.videoAssortFragmentModule = videoAssortFragmentModuleParam;
      this.videoAssortExplanationFragmentModule = videoAssortExplanationFragmentModuleParam;
      this.videoAssortExplanationPageFragmentModule = videoAssortExplanationPageFragmentModuleParam;
      this.videoAssortResultBaseFragmentModule = videoAssortResultBaseFragmentModuleParam;
      this.videoWithPhraseFragmentModule = videoWithPhraseFragmentModuleParam;
      this.speedRateSettingFragmentModule = speedRateSettingFragmentModuleParam;
      this.videoWithReadingFragmentModule = videoWithReadingFragmentModuleParam;
      this.videoDownloadSettingSheetFragmentModule = videoDownloadSettingSheetFragmentModuleParam;
      this.wordTestChoicesContentFragmentModule = wordTestChoicesContentFragmentModuleParam;
      this.wordTestFragmentModule = wordTestFragmentModuleParam;
      this.wordTestTypingFragmentModule = wordTestTypingFragmentModuleParam;
      this.writingFragmentModule = writingFragmentModuleParam;
      // The study-top modules are stored here as a group. Their parameters are spread across the
      // alphabetical list, so check each one by name.
      this.contentsStudyTopFragmentModule = contentsStudyTopFragmentModuleParam;
      this.studyTopFlatListFragmentModule = studyTopFlatListFragmentModuleParam;
      this.studyTopHorizontalFragmentModule = studyTopHorizontalFragmentModuleParam;
      this.studyTopModeReviewFragmentModule = studyTopModeReviewFragmentModuleParam;
      this.studyTopBaseModule = studyTopBaseModuleParam;
      this.studyTopVideoFragmentModule = studyTopVideoFragmentModuleParam;
      this.conversationFeedbackFragmentModule = conversationFeedbackFragmentModuleParam;
      this.conversationTrainingSettingsFragmentModule = conversationTrainingSettingsFragmentModuleParam;
      this.dictDetailBaseFragmentModule = dictDetailBaseFragmentModuleParam;
      this.dictTopFragmentModule = dictTopFragmentModuleParam;
      this.englishSkillsDetailFragmentModule = englishSkillsDetailFragmentModuleParam;
      this.appealVideoDialogFragmentModule = appealVideoDialogFragmentModuleParam;
      this.bookMarkListFragmentModule = bookMarkListFragmentModuleParam;
      this.memoListFragmentModule = memoListFragmentModuleParam;
      this.libraryFragmentModule = libraryFragmentModuleParam;
      this.myListFragmentModule = myListFragmentModuleParam;
      this.purchasedFragmentModule = purchasedFragmentModuleParam;
      // This is the store for the home fragment module. In the parameter list it sits between the
      // goal-setting and home-news modules.
      this.homeFragmentModule = homeFragmentModuleParam;
      this.videoTopContentsModule = videoTopContentsModuleParam;
      this.movieOnePhraseFragmentModule = movieOnePhraseFragmentModuleParam;
      this.trialTaskFragmentModule = trialTaskFragmentModuleParam;
      this.predictionScoreFragmentModule = predictionScoreFragmentModuleParam;
      this.liveLectureCourseDetailFragmentModule = liveLectureCourseDetailFragmentModuleParam;
      this.liveLectureCourseListFragmentModule = liveLectureCourseListFragmentModuleParam;
      this.liveLectureSessionDetailFragmentModule = liveLectureSessionDetailFragmentModuleParam;
      this.liveLectureSessionListFragmentModule = liveLectureSessionListFragmentModuleParam;
      this.amountSelectionFragmentModule = amountSelectionFragmentModuleParam;
      this.questionBaseFragmentModule = questionBaseFragmentModuleParam;
      this.onBoardingResultFragmentModule = onBoardingResultFragmentModuleParam;
      this.mockExamResultFragmentModule = mockExamResultFragmentModuleParam;
      this.movieOnePhraseListFragmentModule = movieOnePhraseListFragmentModuleParam;
      this.movieSceneListFragmentModule = movieSceneListFragmentModuleParam;
      this.movieScenePlayerFragmentModule = movieScenePlayerFragmentModuleParam;
      this.movieSimplePhrasePlayerFragmentModule = movieSimplePhrasePlayerFragmentModuleParam;
      this.movieSimplePhraseQuestionFragmentModule = movieSimplePhraseQuestionFragmentModuleParam;
      this.movieSimplePhraseResultFragmentModule = movieSimplePhraseResultFragmentModuleParam;
      this.myWordDetailFragmentModule = myWordDetailFragmentModuleParam;
      this.homeNewsBaseFragmentModule = homeNewsBaseFragmentModuleParam;
      this.homeNewsPageFragmentModule = homeNewsPageFragmentModuleParam;
      this.newsContentFragmentModule = newsContentFragmentModuleParam;
      this.onboardingSignUpWithEmailModule = onboardingSignUpWithEmailModuleParam;
      this.conversationLevelTestFragmentModule = conversationLevelTestFragmentModuleParam;
      this.onboardingVideoPhrasePlayerFragmentModule = onboardingVideoPhrasePlayerFragmentModuleParam;
      this.subscriptionFragmentModule = subscriptionFragmentModuleParam;
      this.weeklyGoalEditPopupModule = weeklyGoalEditPopupModuleParam;
      this.unlockContentsFragmentModule = unlockContentsFragmentModuleParam;
      this.kamiwariFragmentModule = kamiwariFragmentModuleParam;
      this.videoIntroductionFragmentModule = videoIntroductionFragmentModuleParam;
      this.videoSearchModule = videoSearchModuleParam;
      this.videoTopModule = videoTopModuleParam;
      this.dramaDetailModule = dramaDetailModuleParam;
      // This is the last module store. After it, every final module field has its value, and the
      // Fragment is still held only in the local parameter.
      this.movieDetailModule = movieDetailModuleParam;
      // First of eight initialize steps, called in sequence from 1 to 8. Each one gets the same
      // 134 arguments: the 133 modules in constructor parameter order, then the Fragment. No two
      // module parameters share a type, so swapping two of them in any call fails to compile
      // instead of quietly wiring the wrong module. Counting this, each call uses 135 of the 255
      // parameter slots a JVM method may have. The Fragment reaches the rest of the component only
      // through these calls. The constructor never stores it in a field of its own.
      this.initialize(accountEditFragmentModuleParam, accountInfoFragmentModuleParam, accountInfoListFragmentModuleParam, accountLoginFragmentModuleParam, accountResetPasswordFragmentModuleParam, accountStorageFragmentModuleParam, achievementCalendarFragmentModuleParam, addMyWordSheetModuleParam, afterStudyReviewFragmentModuleParam, afterStudyReviewRepeatingFragmentModuleParam, aiExplanationBugReportDialogFragmentModuleParam, albumPartFragmentModuleParam, amountSelectionFragmentModuleParam, appealVideoDialogFragmentModuleParam, audioPlayerFragmentModuleParam, audioRecognition2FragmentModuleParam, audioRecognitionCorrectionResultModuleParam, audioRecognitionFragmentModuleParam, bookDetailChildFragmentModuleParam, bookMarkListFragmentModuleParam, bookMockExamSelectionTabFragmentModuleParam, bookSearchResultFragmentModuleParam, bookSearchTrendFragmentModuleParam, bookShelfV3FragmentModuleParam, brushUpPopupModuleParam, categoryExplanationSheetFragmentModuleParam, categoryMoreBooksFragmentModuleParam, chatDestinationFragmentModuleParam, chatFragmentModuleParam, chatRobbyFragmentModuleParam, commonFragmentModuleParam, contentsExplanationAudioBarFragmentModuleParam, contentsExplanationFragmentModuleParam, contentsExplanationPageFragmentModuleParam, contentsStudyTopFragmentModuleParam, conversationFeedbackFragmentModuleParam, conversationHomeFragmentModuleParam, conversationLessonListFragmentModuleParam, conversationLevelTestFragmentModuleParam, conversationTrainingFragmentModuleParam, conversationTrainingSettingsFragmentModuleParam, conversationUserSettingFragmentModuleParam, deleteAccountModuleParam, dictDetailBaseFragmentModuleParam, dictTopFragmentModuleParam, dramaDetailModuleParam, englishSkillsDetailFragmentModuleParam, expiredPlansFragmentModuleParam, filterFragmentModuleParam, freeWritingCorrectionResultFragmentModuleParam, freeWritingExplanationFragmentModuleParam, freeWritingFragmentModuleParam, goalSettingFragmentModuleParam, homeFragmentModuleParam, homeNewsBaseFragmentModuleParam, homeNewsPageFragmentModuleParam, kamiwariFragmentModuleParam, labelSelectionFragmentModuleParam, learningRecordByBookFragmentModuleParam, libraryFragmentModuleParam, liveLectureCourseDetailFragmentModuleParam, liveLectureCourseListFragmentModuleParam, liveLectureSessionDetailFragmentModuleParam, liveLectureSessionListFragmentModuleParam, markSheetChoiceFragmentModuleParam, memoListFragmentModuleParam, mockExamResultFragmentModuleParam, movieDetailModuleParam, movieOnePhraseFragmentModuleParam, movieOnePhraseListFragmentModuleParam, moviePhraseDictionaryContextMenuModuleParam, moviePhraseListModuleParam, moviePhraseMemoFragmentModuleParam, moviePhraseStudyFragmentModuleParam, movieSceneListFragmentModuleParam, movieScenePlayerFragmentModuleParam, movieSimplePhrasePlayerFragmentModuleParam, movieSimplePhraseQuestionFragmentModuleParam, movieSimplePhraseResultFragmentModuleParam, myBookDescriptionFragmentModuleParam, myListFragmentModuleParam, myWordBookDetailChildFragmentModuleParam, myWordDetailFragmentModuleParam, newsContentFragmentModuleParam, noticeListFragmentModuleParam, onBoardingResultFragmentModuleParam, onboardingSignUpWithEmailModuleParam, onboardingVideoPhrasePlayerFragmentModuleParam, phrasePreviewModuleParam, planComparisonFragmentModuleParam, predictionScoreFragmentModuleParam, pronounceFragmentModuleParam, purchasedFragmentModuleParam, questionBaseFragmentModuleParam, recommendPopupModuleParam, resultVideoWithReadingFragmentModuleParam, richAudioBarFragmentModuleParam, simpleMovieStudyFragmentModuleParam, socialSignInModuleParam, speechChoiceExplanationFragmentModuleParam, speechChoiceFragmentModuleParam, speedRateSettingFragmentModuleParam, studyResultFragmentModuleParam, studyTopBaseModuleParam, studyTopFlatListFragmentModuleParam, studyTopHorizontalFragmentModuleParam, studyTopModeReviewFragmentModuleParam, studyTopVideoFragmentModuleParam, subscriptionFragmentModuleParam, taskConversationHomeFragmentModuleParam, taskDetailFragmentModuleParam, trialTaskFragmentModuleParam, unlockContentsFragmentModuleParam, usingPlanFragmentModuleParam, videoAssortExplanationFragmentModuleParam, videoAssortExplanationPageFragmentModuleParam, videoAssortFragmentModuleParam, videoAssortResultBaseFragmentModuleParam, videoDownloadSettingSheetFragmentModuleParam, videoIntroductionFragmentModuleParam, videoSearchModuleParam, videoStreamingSettingSheetFragmentModuleParam, videoTopContentsModuleParam, videoTopModuleParam, videoWithPhraseExplanationFragmentModuleParam, videoWithPhraseFragmentModuleParam, videoWithReadingFragmentModuleParam, weeklyGoalEditPopupModuleParam, wordTestChoicesContentFragmentModuleParam, wordTestFragmentModuleParam, wordTestTypingFragmentModuleParam, writingExplanationFragmentModuleParam, writingFragmentModuleParam, fragmentParam);
      // Runs only after the first step has returned. Any field written there is already visible
      // here, so the calls must not be reordered or run in parallel.
      this.initialize2(accountEditFragmentModuleParam, accountInfoFragmentModuleParam, accountInfoListFragmentModuleParam, accountLoginFragmentModuleParam, accountResetPasswordFragmentModuleParam, accountStorageFragmentModuleParam, achievementCalendarFragmentModuleParam, addMyWordSheetModuleParam, afterStudyReviewFragmentModuleParam, afterStudyReviewRepeatingFragmentModuleParam, aiExplanationBugReportDialogFragmentModuleParam, albumPartFragmentModuleParam, amountSelectionFragmentModuleParam, appealVideoDialogFragmentModuleParam, audioPlayerFragmentModuleParam, audioRecognition2FragmentModuleParam, audioRecognitionCorrectionResultModuleParam, audioRecognitionFragmentModuleParam, bookDetailChildFragmentModuleParam, bookMarkListFragmentModuleParam, bookMockExamSelectionTabFragmentModuleParam, bookSearchResultFragmentModuleParam, bookSearchTrendFragmentModuleParam, bookShelfV3FragmentModuleParam, brushUpPopupModuleParam, categoryExplanationSheetFragmentModuleParam, categoryMoreBooksFragmentModuleParam, chatDestinationFragmentModuleParam, chatFragmentModuleParam, chatRobbyFragmentModuleParam, commonFragmentModuleParam, contentsExplanationAudioBarFragmentModuleParam, contentsExplanationFragmentModuleParam, contentsExplanationPageFragmentModuleParam, contentsStudyTopFragmentModuleParam, conversationFeedbackFragmentModuleParam, conversationHomeFragmentModuleParam, conversationLessonListFragmentModuleParam, conversationLevelTestFragmentModuleParam, conversationTrainingFragmentModuleParam, conversationTrainingSettingsFragmentModuleParam, conversationUserSettingFragmentModuleParam, deleteAccountModuleParam, dictDetailBaseFragmentModuleParam, dictTopFragmentModuleParam, dramaDetailModuleParam, englishSkillsDetailFragmentModuleParam, expiredPlansFragmentModuleParam, filterFragmentModuleParam, freeWritingCorrectionResultFragmentModuleParam, freeWritingExplanationFragmentModuleParam, freeWritingFragmentModuleParam, goalSettingFragmentModuleParam, homeFragmentModuleParam, homeNewsBaseFragmentModuleParam, homeNewsPageFragmentModuleParam, kamiwariFragmentModuleParam, labelSelectionFragmentModuleParam, learningRecordByBookFragmentModuleParam, libraryFragmentModuleParam, liveLectureCourseDetailFragmentModuleParam, liveLectureCourseListFragmentModuleParam, liveLectureSessionDetailFragmentModuleParam, liveLectureSessionListFragmentModuleParam, markSheetChoiceFragmentModuleParam, memoListFragmentModuleParam, mockExamResultFragmentModuleParam, movieDetailModuleParam, movieOnePhraseFragmentModuleParam, movieOnePhraseListFragmentModuleParam, moviePhraseDictionaryContextMenuModuleParam, moviePhraseListModuleParam, moviePhraseMemoFragmentModuleParam, moviePhraseStudyFragmentModuleParam, movieSceneListFragmentModuleParam, movieScenePlayerFragmentModuleParam, movieSimplePhrasePlayerFragmentModuleParam, movieSimplePhraseQuestionFragmentModuleParam, movieSimplePhraseResultFragmentModuleParam, myBookDescriptionFragmentModuleParam, myListFragmentModuleParam, myWordBookDetailChildFragmentModuleParam, myWordDetailFragmentModuleParam, newsContentFragmentModuleParam, noticeListFragmentModuleParam, onBoardingResultFragmentModuleParam, onboardingSignUpWithEmailModuleParam, onboardingVideoPhrasePlayerFragmentModuleParam, phrasePreviewModuleParam, planComparisonFragmentModuleParam, predictionScoreFragmentModuleParam, pronounceFragmentModuleParam, purchasedFragmentModuleParam, questionBaseFragmentModuleParam, recommendPopupModuleParam, resultVideoWithReadingFragmentModuleParam, richAudioBarFragmentModuleParam, simpleMovieStudyFragmentModuleParam, socialSignInModuleParam, speechChoiceExplanationFragmentModuleParam, speechChoiceFragmentModuleParam, speedRateSettingFragmentModuleParam, studyResultFragmentModuleParam, studyTopBaseModuleParam, studyTopFlatListFragmentModuleParam, studyTopHorizontalFragmentModuleParam, studyTopModeReviewFragmentModuleParam, studyTopVideoFragmentModuleParam, subscriptionFragmentModuleParam, taskConversationHomeFragmentModuleParam, taskDetailFragmentModuleParam, trialTaskFragmentModuleParam, unlockContentsFragmentModuleParam, usingPlanFragmentModuleParam, videoAssortExplanationFragmentModuleParam, videoAssortExplanationPageFragmentModuleParam, videoAssortFragmentModuleParam, videoAssortResultBaseFragmentModuleParam, videoDownloadSettingSheetFragmentModuleParam, videoIntroductionFragmentModuleParam, videoSearchModuleParam, videoStreamingSettingSheetFragmentModuleParam, videoTopContentsModuleParam, videoTopModuleParam, videoWithPhraseExplanationFragmentModuleParam, videoWithPhraseFragmentModuleParam, videoWithReadingFragmentModuleParam, weeklyGoalEditPopupModuleParam, wordTestChoicesContentFragmentModuleParam, wordTestFragmentModuleParam, wordTestTypingFragmentModuleParam, writingExplanationFragmentModuleParam, writingFragmentModuleParam, fragmentParam);
      // The third step receives the same argument list and follows the same ordering rule.
      // Whatever the first two steps set is visible when it starts.
      this.initialize3(accountEditFragmentModuleParam, accountInfoFragmentModuleParam, accountInfoListFragmentModuleParam, accountLoginFragmentModuleParam, accountResetPasswordFragmentModuleParam, accountStorageFragmentModuleParam, achievementCalendarFragmentModuleParam, addMyWordSheetModuleParam, afterStudyReviewFragmentModuleParam, afterStudyReviewRepeatingFragmentModuleParam, aiExplanationBugReportDialogFragmentModuleParam, albumPartFragmentModuleParam, amountSelectionFragmentModuleParam, appealVideoDialogFragmentModuleParam, audioPlayerFragmentModuleParam, audioRecognition2FragmentModuleParam, audioRecognitionCorrectionResultModuleParam, audioRecognitionFragmentModuleParam, bookDetailChildFragmentModuleParam, bookMarkListFragmentModuleParam, bookMockExamSelectionTabFragmentModuleParam, bookSearchResultFragmentModuleParam, bookSearchTrendFragmentModuleParam, bookShelfV3FragmentModuleParam, brushUpPopupModuleParam, categoryExplanationSheetFragmentModuleParam, categoryMoreBooksFragmentModuleParam, chatDestinationFragmentModuleParam, chatFragmentModuleParam, chatRobbyFragmentModuleParam, commonFragmentModuleParam, contentsExplanationAudioBarFragmentModuleParam, contentsExplanationFragmentModuleParam, contentsExplanationPageFragmentModuleParam, contentsStudyTopFragmentModuleParam, conversationFeedbackFragmentModuleParam, conversationHomeFragmentModuleParam, conversationLessonListFragmentModuleParam, conversationLevelTestFragmentModuleParam, conversationTrainingFragmentModuleParam, conversationTrainingSettingsFragmentModuleParam, conversationUserSettingFragmentModuleParam, deleteAccountModuleParam, dictDetailBaseFragmentModuleParam, dictTopFragmentModuleParam, dramaDetailModuleParam, englishSkillsDetailFragmentModuleParam, expiredPlansFragmentModuleParam, filterFragmentModuleParam, freeWritingCorrectionResultFragmentModuleParam, freeWritingExplanationFragmentModuleParam, freeWritingFragmentModuleParam, goalSettingFragmentModuleParam, homeFragmentModuleParam, homeNewsBaseFragmentModuleParam, homeNewsPageFragmentModuleParam, kamiwariFragmentModuleParam, labelSelectionFragmentModuleParam, learningRecordByBookFragmentModuleParam, libraryFragmentModuleParam, liveLectureCourseDetailFragmentModuleParam, liveLectureCourseListFragmentModuleParam, liveLectureSessionDetailFragmentModuleParam, liveLectureSessionListFragmentModuleParam, markSheetChoiceFragmentModuleParam, memoListFragmentModuleParam, mockExamResultFragmentModuleParam, movieDetailModuleParam, movieOnePhraseFragmentModuleParam, movieOnePhraseListFragmentModuleParam, moviePhraseDictionaryContextMenuModuleParam, moviePhraseListModuleParam, moviePhraseMemoFragmentModuleParam, moviePhraseStudyFragmentModuleParam, movieSceneListFragmentModuleParam, movieScenePlayerFragmentModuleParam, movieSimplePhrasePlayerFragmentModuleParam, movieSimplePhraseQuestionFragmentModuleParam, movieSimplePhraseResultFragmentModuleParam, myBookDescriptionFragmentModuleParam, myListFragmentModuleParam, myWordBookDetailChildFragmentModuleParam, myWordDetailFragmentModuleParam, newsContentFragmentModuleParam, noticeListFragmentModuleParam, onBoardingResultFragmentModuleParam, onboardingSignUpWithEmailModuleParam, onboardingVideoPhrasePlayerFragmentModuleParam, phrasePreviewModuleParam, planComparisonFragmentModuleParam, predictionScoreFragmentModuleParam, pronounceFragmentModuleParam, purchasedFragmentModuleParam, questionBaseFragmentModuleParam, recommendPopupModuleParam, resultVideoWithReadingFragmentModuleParam, richAudioBarFragmentModuleParam, simpleMovieStudyFragmentModuleParam, socialSignInModuleParam, speechChoiceExplanationFragmentModuleParam, speechChoiceFragmentModuleParam, speedRateSettingFragmentModuleParam, studyResultFragmentModuleParam, studyTopBaseModuleParam, studyTopFlatListFragmentModuleParam, studyTopHorizontalFragmentModuleParam, studyTopModeReviewFragmentModuleParam, studyTopVideoFragmentModuleParam, subscriptionFragmentModuleParam, taskConversationHomeFragmentModuleParam, taskDetailFragmentModuleParam, trialTaskFragmentModuleParam, unlockContentsFragmentModuleParam, usingPlanFragmentModuleParam, videoAssortExplanationFragmentModuleParam, videoAssortExplanationPageFragmentModuleParam, videoAssortFragmentModuleParam, videoAssortResultBaseFragmentModuleParam, videoDownloadSettingSheetFragmentModuleParam, videoIntroductionFragmentModuleParam, videoSearchModuleParam, videoStreamingSettingSheetFragmentModuleParam, videoTopContentsModuleParam, videoTopModuleParam, videoWithPhraseExplanationFragmentModuleParam, videoWithPhraseFragmentModuleParam, videoWithReadingFragmentModuleParam, weeklyGoalEditPopupModuleParam, wordTestChoicesContentFragmentModuleParam, wordTestFragmentModuleParam, wordTestTypingFragmentModuleParam, writingExplanationFragmentModuleParam, writingFragmentModuleParam, fragmentParam);
      // The fourth step has the same contract. Keeping all eight argument lists identical means a
      // new module parameter must be added to every call, or the signatures will no longer match.
      this.initialize4(accountEditFragmentModuleParam, accountInfoFragmentModuleParam, accountInfoListFragmentModuleParam, accountLoginFragmentModuleParam, accountResetPasswordFragmentModuleParam, accountStorageFragmentModuleParam, achievementCalendarFragmentModuleParam, addMyWordSheetModuleParam, afterStudyReviewFragmentModuleParam, afterStudyReviewRepeatingFragmentModuleParam, aiExplanationBugReportDialogFragmentModuleParam, albumPartFragmentModuleParam, amountSelectionFragmentModuleParam, appealVideoDialogFragmentModuleParam, audioPlayerFragmentModuleParam, audioRecognition2FragmentModuleParam, audioRecognitionCorrectionResultModuleParam, audioRecognitionFragmentModuleParam, bookDetailChildFragmentModuleParam, bookMarkListFragmentModuleParam, bookMockExamSelectionTabFragmentModuleParam, bookSearchResultFragmentModuleParam, bookSearchTrendFragmentModuleParam, bookShelfV3FragmentModuleParam, brushUpPopupModuleParam, categoryExplanationSheetFragmentModuleParam, categoryMoreBooksFragmentModuleParam, chatDestinationFragmentModuleParam, chatFragmentModuleParam, chatRobbyFragmentModuleParam, commonFragmentModuleParam, contentsExplanationAudioBarFragmentModuleParam, contentsExplanationFragmentModuleParam, contentsExplanationPageFragmentModuleParam, contentsStudyTopFragmentModuleParam, conversationFeedbackFragmentModuleParam, conversationHomeFragmentModuleParam, conversationLessonListFragmentModuleParam, conversationLevelTestFragmentModuleParam, conversationTrainingFragmentModuleParam, conversationTrainingSettingsFragmentModuleParam, conversationUserSettingFragmentModuleParam, deleteAccountModuleParam, dictDetailBaseFragmentModuleParam, dictTopFragmentModuleParam, dramaDetailModuleParam, englishSkillsDetailFragmentModuleParam, expiredPlansFragmentModuleParam, filterFragmentModuleParam, freeWritingCorrectionResultFragmentModuleParam, freeWritingExplanationFragmentModuleParam, freeWritingFragmentModuleParam, goalSettingFragmentModuleParam, homeFragmentModuleParam, homeNewsBaseFragmentModuleParam, homeNewsPageFragmentModuleParam, kamiwariFragmentModuleParam, labelSelectionFragmentModuleParam, learningRecordByBookFragmentModuleParam, libraryFragmentModuleParam, liveLectureCourseDetailFragmentModuleParam, liveLectureCourseListFragmentModuleParam, liveLectureSessionDetailFragmentModuleParam, liveLectureSessionListFragmentModuleParam, markSheetChoiceFragmentModuleParam, memoListFragmentModuleParam, mockExamResultFragmentModuleParam, movieDetailModuleParam, movieOnePhraseFragmentModuleParam, movieOnePhraseListFragmentModuleParam, moviePhraseDictionaryContextMenuModuleParam, moviePhraseListModuleParam, moviePhraseMemoFragmentModuleParam, moviePhraseStudyFragmentModuleParam, movieSceneListFragmentModuleParam, movieScenePlayerFragmentModuleParam, movieSimplePhrasePlayerFragmentModuleParam, movieSimplePhraseQuestionFragmentModuleParam, movieSimplePhraseResultFragmentModuleParam, myBookDescriptionFragmentModuleParam, myListFragmentModuleParam, myWordBookDetailChildFragmentModuleParam, myWordDetailFragmentModuleParam, newsContentFragmentModuleParam, noticeListFragmentModuleParam, onBoardingResultFragmentModuleParam, onboardingSignUpWithEmailModuleParam, onboardingVideoPhrasePlayerFragmentModuleParam, phrasePreviewModuleParam, planComparisonFragmentModuleParam, predictionScoreFragmentModuleParam, pronounceFragmentModuleParam, purchasedFragmentModuleParam, questionBaseFragmentModuleParam, recommendPopupModuleParam, resultVideoWithReadingFragmentModuleParam, richAudioBarFragmentModuleParam, simpleMovieStudyFragmentModuleParam, socialSignInModuleParam, speechChoiceExplanationFragmentModuleParam, speechChoiceFragmentModuleParam, speedRateSettingFragmentModuleParam, studyResultFragmentModuleParam, studyTopBaseModuleParam, studyTopFlatListFragmentModuleParam, studyTopHorizontalFragmentModuleParam, studyTopModeReviewFragmentModuleParam, studyTopVideoFragmentModuleParam, subscriptionFragmentModuleParam, taskConversationHomeFragmentModuleParam, taskDetailFragmentModuleParam, trialTaskFragmentModuleParam, unlockContentsFragmentModuleParam, usingPlanFragmentModuleParam, videoAssortExplanationFragmentModuleParam, videoAssortExplanationPageFragmentModuleParam, videoAssortFragmentModuleParam, videoAssortResultBaseFragmentModuleParam, videoDownloadSettingSheetFragmentModuleParam, videoIntroductionFragmentModuleParam, videoSearchModuleParam, videoStreamingSettingSheetFragmentModuleParam, videoTopContentsModuleParam, videoTopModuleParam, videoWithPhraseExplanationFragmentModuleParam, videoWithPhraseFragmentModuleParam, videoWithReadingFragmentModuleParam, weeklyGoalEditPopupModuleParam, wordTestChoicesContentFragmentModuleParam, wordTestFragmentModuleParam, wordTestTypingFragmentModuleParam, writingExplanationFragmentModuleParam, writingFragmentModuleParam, fragmentParam);
      // The fifth step runs with all module fields and everything set by steps one to four already
      // in place.
      this.initialize5(accountEditFragmentModuleParam, accountInfoFragmentModuleParam, accountInfoListFragmentModuleParam, accountLoginFragmentModuleParam, accountResetPasswordFragmentModuleParam, accountStorageFragmentModuleParam, achievementCalendarFragmentModuleParam, addMyWordSheetModuleParam, afterStudyReviewFragmentModuleParam, afterStudyReviewRepeatingFragmentModuleParam, aiExplanationBugReportDialogFragmentModuleParam, albumPartFragmentModuleParam, amountSelectionFragmentModuleParam, appealVideoDialogFragmentModuleParam, audioPlayerFragmentModuleParam, audioRecognition2FragmentModuleParam, audioRecognitionCorrectionResultModuleParam, audioRecognitionFragmentModuleParam, bookDetailChildFragmentModuleParam, bookMarkListFragmentModuleParam, bookMockExamSelectionTabFragmentModuleParam, bookSearchResultFragmentModuleParam, bookSearchTrendFragmentModuleParam, bookShelfV3FragmentModuleParam, brushUpPopupModuleParam, categoryExplanationSheetFragmentModuleParam, categoryMoreBooksFragmentModuleParam, chatDestinationFragmentModuleParam, chatFragmentModuleParam, chatRobbyFragmentModuleParam, commonFragmentModuleParam, contentsExplanationAudioBarFragmentModuleParam, contentsExplanationFragmentModuleParam, contentsExplanationPageFragmentModuleParam, contentsStudyTopFragmentModuleParam, conversationFeedbackFragmentModuleParam, conversationHomeFragmentModuleParam, conversationLessonListFragmentModuleParam, conversationLevelTestFragmentModuleParam, conversationTrainingFragmentModuleParam, conversationTrainingSettingsFragmentModuleParam, conversationUserSettingFragmentModuleParam, deleteAccountModuleParam, dictDetailBaseFragmentModuleParam, dictTopFragmentModuleParam, dramaDetailModuleParam, englishSkillsDetailFragmentModuleParam, expiredPlansFragmentModuleParam, filterFragmentModuleParam, freeWritingCorrectionResultFragmentModuleParam, freeWritingExplanationFragmentModuleParam, freeWritingFragmentModuleParam, goalSettingFragmentModuleParam, homeFragmentModuleParam, homeNewsBaseFragmentModuleParam, homeNewsPageFragmentModuleParam, kamiwariFragmentModuleParam, labelSelectionFragmentModuleParam, learningRecordByBookFragmentModuleParam, libraryFragmentModuleParam, liveLectureCourseDetailFragmentModuleParam, liveLectureCourseListFragmentModuleParam, liveLectureSessionDetailFragmentModuleParam, liveLectureSessionListFragmentModuleParam, markSheetChoiceFragmentModuleParam, memoListFragmentModuleParam, mockExamResultFragmentModuleParam, movieDetailModuleParam, movieOnePhraseFragmentModuleParam, movieOnePhraseListFragmentModuleParam, moviePhraseDictionaryContextMenuModuleParam, moviePhraseListModuleParam, moviePhraseMemoFragmentModuleParam, moviePhraseStudyFragmentModuleParam, movieSceneListFragmentModuleParam, movieScenePlayerFragmentModuleParam, movieSimplePhrasePlayerFragmentModuleParam, movieSimplePhraseQuestionFragmentModuleParam, movieSimplePhraseResultFragmentModuleParam, myBookDescriptionFragmentModuleParam, myListFragmentModuleParam, myWordBookDetailChildFragmentModuleParam, myWordDetailFragmentModuleParam, newsContentFragmentModuleParam, noticeListFragmentModuleParam, onBoardingResultFragmentModuleParam, onboardingSignUpWithEmailModuleParam, onboardingVideoPhrasePlayerFragmentModuleParam, phrasePreviewModuleParam, planComparisonFragmentModuleParam, predictionScoreFragmentModuleParam, pronounceFragmentModuleParam, purchasedFragmentModuleParam, questionBaseFragmentModuleParam, recommendPopupModuleParam, resultVideoWithReadingFragmentModuleParam, richAudioBarFragmentModuleParam, simpleMovieStudyFragmentModuleParam, socialSignInModuleParam, speechChoiceExplanationFragmentModuleParam, speechChoiceFragmentModuleParam, speedRateSettingFragmentModuleParam, studyResultFragmentModuleParam, studyTopBaseModuleParam, studyTopFlatListFragmentModuleParam, studyTopHorizontalFragmentModuleParam, studyTopModeReviewFragmentModuleParam, studyTopVideoFragmentModuleParam, subscriptionFragmentModuleParam, taskConversationHomeFragmentModuleParam, taskDetailFragmentModuleParam, trialTaskFragmentModuleParam, unlockContentsFragmentModuleParam, usingPlanFragmentModuleParam, videoAssortExplanationFragmentModuleParam, videoAssortExplanationPageFragmentModuleParam, videoAssortFragmentModuleParam, videoAssortResultBaseFragmentModuleParam, videoDownloadSettingSheetFragmentModuleParam, videoIntroductionFragmentModuleParam, videoSearchModuleParam, videoStreamingSettingSheetFragmentModuleParam, videoTopContentsModuleParam, videoTopModuleParam, videoWithPhraseExplanationFragmentModuleParam, videoWithPhraseFragmentModuleParam, videoWithReadingFragmentModuleParam, weeklyGoalEditPopupModuleParam, wordTestChoicesContentFragmentModuleParam, wordTestFragmentModuleParam, wordTestTypingFragmentModuleParam, writingExplanationFragmentModuleParam, writingFragmentModuleParam, fragmentParam);
      // The sixth step keeps the same parameter order as the constructor. If the constructor's
      // list is resorted, every one of the eight calls has to follow it.
      this.initialize6(accountEditFragmentModuleParam, accountInfoFragmentModuleParam, accountInfoListFragmentModuleParam, accountLoginFragmentModuleParam, accountResetPasswordFragmentModuleParam, accountStorageFragmentModuleParam, achievementCalendarFragmentModuleParam, addMyWordSheetModuleParam, afterStudyReviewFragmentModuleParam, afterStudyReviewRepeatingFragmentModuleParam, aiExplanationBugReportDialogFragmentModuleParam, albumPartFragmentModuleParam, amountSelectionFragmentModuleParam, appealVideoDialogFragmentModuleParam, audioPlayerFragmentModuleParam, audioRecognition2FragmentModuleParam, audioRecognitionCorrectionResultModuleParam, audioRecognitionFragmentModuleParam, bookDetailChildFragmentModuleParam, bookMarkListFragmentModuleParam, bookMockExamSelectionTabFragmentModuleParam, bookSearchResultFragmentModuleParam, bookSearchTrendFragmentModuleParam, bookShelfV3FragmentModuleParam, brushUpPopupModuleParam, categoryExplanationSheetFragmentModuleParam, categoryMoreBooksFragmentModuleParam, chatDestinationFragmentModuleParam, chatFragmentModuleParam, chatRobbyFragmentModuleParam, commonFragmentModuleParam, contentsExplanationAudioBarFragmentModuleParam, contentsExplanationFragmentModuleParam, contentsExplanationPageFragmentModuleParam, contentsStudyTopFragmentModuleParam, conversationFeedbackFragmentModuleParam, conversationHomeFragmentModuleParam, conversationLessonListFragmentModuleParam, conversationLevelTestFragmentModuleParam, conversationTrainingFragmentModuleParam, conversationTrainingSettingsFragmentModuleParam, conversationUserSettingFragmentModuleParam, deleteAccountModuleParam, dictDetailBaseFragmentModuleParam, dictTopFragmentModuleParam, dramaDetailModuleParam, englishSkillsDetailFragmentModuleParam, expiredPlansFragmentModuleParam, filterFragmentModuleParam, freeWritingCorrectionResultFragmentModuleParam, freeWritingExplanationFragmentModuleParam, freeWritingFragmentModuleParam, goalSettingFragmentModuleParam, homeFragmentModuleParam, homeNewsBaseFragmentModuleParam, homeNewsPageFragmentModuleParam, kamiwariFragmentModuleParam, labelSelectionFragmentModuleParam, learningRecordByBookFragmentModuleParam, libraryFragmentModuleParam, liveLectureCourseDetailFragmentModuleParam, liveLectureCourseListFragmentModuleParam, liveLectureSessionDetailFragmentModuleParam, liveLectureSessionListFragmentModuleParam, markSheetChoiceFragmentModuleParam, memoListFragmentModuleParam, mockExamResultFragmentModuleParam, movieDetailModuleParam, movieOnePhraseFragmentModuleParam, movieOnePhraseListFragmentModuleParam, moviePhraseDictionaryContextMenuModuleParam, moviePhraseListModuleParam, moviePhraseMemoFragmentModuleParam, moviePhraseStudyFragmentModuleParam, movieSceneListFragmentModuleParam, movieScenePlayerFragmentModuleParam, movieSimplePhrasePlayerFragmentModuleParam, movieSimplePhraseQuestionFragmentModuleParam, movieSimplePhraseResultFragmentModuleParam, myBookDescriptionFragmentModuleParam, myListFragmentModuleParam, myWordBookDetailChildFragmentModuleParam, myWordDetailFragmentModuleParam, newsContentFragmentModuleParam, noticeListFragmentModuleParam, onBoardingResultFragmentModuleParam, onboardingSignUpWithEmailModuleParam, onboardingVideoPhrasePlayerFragmentModuleParam, phrasePreviewModuleParam, planComparisonFragmentModuleParam, predictionScoreFragmentModuleParam, pronounceFragmentModuleParam, purchasedFragmentModuleParam, questionBaseFragmentModuleParam, recommendPopupModuleParam, resultVideoWithReadingFragmentModuleParam, richAudioBarFragmentModuleParam, simpleMovieStudyFragmentModuleParam, socialSignInModuleParam, speechChoiceExplanationFragmentModuleParam, speechChoiceFragmentModuleParam, speedRateSettingFragmentModuleParam, studyResultFragmentModuleParam, studyTopBaseModuleParam, studyTopFlatListFragmentModuleParam, studyTopHorizontalFragmentModuleParam, studyTopModeReviewFragmentModuleParam, studyTopVideoFragmentModuleParam, subscriptionFragmentModuleParam, taskConversationHomeFragmentModuleParam, taskDetailFragmentModuleParam, trialTaskFragmentModuleParam, unlockContentsFragmentModuleParam, usingPlanFragmentModuleParam, videoAssortExplanationFragmentModuleParam, videoAssortExplanationPageFragmentModuleParam, videoAssortFragmentModuleParam, videoAssortResultBaseFragmentModuleParam, videoDownloadSettingSheetFragmentModuleParam, videoIntroductionFragmentModuleParam, videoSearchModuleParam, videoStreamingSettingSheetFragmentModuleParam, videoTopContentsModuleParam, videoTopModuleParam, videoWithPhraseExplanationFragmentModuleParam, videoWithPhraseFragmentModuleParam, videoWithReadingFragmentModuleParam, weeklyGoalEditPopupModuleParam, wordTestChoicesContentFragmentModuleParam, wordTestFragmentModuleParam, wordTestTypingFragmentModuleParam, writingExplanationFragmentModuleParam, writingFragmentModuleParam, fragmentParam);
      // The seventh step is the next to last. Only step eight runs after it inside the
      // constructor.
      this.initialize7(accountEditFragmentModuleParam, accountInfoFragmentModuleParam, accountInfoListFragmentModuleParam, accountLoginFragmentModuleParam, accountResetPasswordFragmentModuleParam, accountStorageFragmentModuleParam, achievementCalendarFragmentModuleParam, addMyWordSheetModuleParam, afterStudyReviewFragmentModuleParam, afterStudyReviewRepeatingFragmentModuleParam, aiExplanationBugReportDialogFragmentModuleParam, albumPartFragmentModuleParam, amountSelectionFragmentModuleParam, appealVideoDialogFragmentModuleParam, audioPlayerFragmentModuleParam, audioRecognition2FragmentModuleParam, audioRecognitionCorrectionResultModuleParam, audioRecognitionFragmentModuleParam, bookDetailChildFragmentModuleParam, bookMarkListFragmentModuleParam, bookMockExamSelectionTabFragmentModuleParam, bookSearchResultFragmentModuleParam, bookSearchTrendFragmentModuleParam, bookShelfV3FragmentModuleParam, brushUpPopupModuleParam, categoryExplanationSheetFragmentModuleParam, categoryMoreBooksFragmentModuleParam, chatDestinationFragmentModuleParam, chatFragmentModuleParam, chatRobbyFragmentModuleParam, commonFragmentModuleParam, contentsExplanationAudioBarFragmentModuleParam, contentsExplanationFragmentModuleParam, contentsExplanationPageFragmentModuleParam, contentsStudyTopFragmentModuleParam, conversationFeedbackFragmentModuleParam, conversationHomeFragmentModuleParam, conversationLessonListFragmentModuleParam, conversationLevelTestFragmentModuleParam, conversationTrainingFragmentModuleParam, conversationTrainingSettingsFragmentModuleParam, conversationUserSettingFragmentModuleParam, deleteAccountModuleParam, dictDetailBaseFragmentModuleParam, dictTopFragmentModuleParam, dramaDetailModuleParam, englishSkillsDetailFragmentModuleParam, expiredPlansFragmentModuleParam, filterFragmentModuleParam, freeWritingCorrectionResultFragmentModuleParam, freeWritingExplanationFragmentModuleParam, freeWritingFragmentModuleParam, goalSettingFragmentModuleParam, homeFragmentModuleParam, homeNewsBaseFragmentModuleParam, homeNewsPageFragmentModuleParam, kamiwariFragmentModuleParam, labelSelectionFragmentModuleParam, learningRecordByBookFragmentModuleParam, libraryFragmentModuleParam, liveLectureCourseDetailFragmentModuleParam, liveLectureCourseListFragmentModuleParam, liveLectureSessionDetailFragmentModuleParam, liveLectureSessionListFragmentModuleParam, markSheetChoiceFragmentModuleParam, memoListFragmentModuleParam, mockExamResultFragmentModuleParam, movieDetailModuleParam, movieOnePhraseFragmentModuleParam, movieOnePhraseListFragmentModuleParam, moviePhraseDictionaryContextMenuModuleParam, moviePhraseListModuleParam, moviePhraseMemoFragmentModuleParam, moviePhraseStudyFragmentModuleParam, movieSceneListFragmentModuleParam, movieScenePlayerFragmentModuleParam, movieSimplePhrasePlayerFragmentModuleParam, movieSimplePhraseQuestionFragmentModuleParam, movieSimplePhraseResultFragmentModuleParam, myBookDescriptionFragmentModuleParam, myListFragmentModuleParam, myWordBookDetailChildFragmentModuleParam, myWordDetailFragmentModuleParam, newsContentFragmentModuleParam, noticeListFragmentModuleParam, onBoardingResultFragmentModuleParam, onboardingSignUpWithEmailModuleParam, onboardingVideoPhrasePlayerFragmentModuleParam, phrasePreviewModuleParam, planComparisonFragmentModuleParam, predictionScoreFragmentModuleParam, pronounceFragmentModuleParam, purchasedFragmentModuleParam, questionBaseFragmentModuleParam, recommendPopupModuleParam, resultVideoWithReadingFragmentModuleParam, richAudioBarFragmentModuleParam, simpleMovieStudyFragmentModuleParam, socialSignInModuleParam, speechChoiceExplanationFragmentModuleParam, speechChoiceFragmentModuleParam, speedRateSettingFragmentModuleParam, studyResultFragmentModuleParam, studyTopBaseModuleParam, studyTopFlatListFragmentModuleParam, studyTopHorizontalFragmentModuleParam, studyTopModeReviewFragmentModuleParam, studyTopVideoFragmentModuleParam, subscriptionFragmentModuleParam, taskConversationHomeFragmentModuleParam, taskDetailFragmentModuleParam, trialTaskFragmentModuleParam, unlockContentsFragmentModuleParam, usingPlanFragmentModuleParam, videoAssortExplanationFragmentModuleParam, videoAssortExplanationPageFragmentModuleParam, videoAssortFragmentModuleParam, videoAssortResultBaseFragmentModuleParam, videoDownloadSettingSheetFragmentModuleParam, videoIntroductionFragmentModuleParam, videoSearchModuleParam, videoStreamingSettingSheetFragmentModuleParam, videoTopContentsModuleParam, videoTopModuleParam, videoWithPhraseExplanationFragmentModuleParam, videoWithPhraseFragmentModuleParam, videoWithReadingFragmentModuleParam, weeklyGoalEditPopupModuleParam, wordTestChoicesContentFragmentModuleParam, wordTestFragmentModuleParam, wordTestTypingFragmentModuleParam, writingExplanationFragmentModuleParam, writingFragmentModuleParam, fragmentParam);
      // The last initialize step. When it returns, the constructor ends and the component is
      // complete. Nothing in this constructor runs after it, so any work that depends on the state
      // the steps set up belongs at the end of this step or later, never before it.
      this.initialize8(accountEditFragmentModuleParam, accountInfoFragmentModuleParam, accountInfoListFragmentModuleParam, accountLoginFragmentModuleParam, accountResetPasswordFragmentModuleParam, accountStorageFragmentModuleParam, achievementCalendarFragmentModuleParam, addMyWordSheetModuleParam, afterStudyReviewFragmentModuleParam, afterStudyReviewRepeatingFragmentModuleParam, aiExplanationBugReportDialogFragmentModuleParam, albumPartFragmentModuleParam, amountSelectionFragmentModuleParam, appealVideoDialogFragmentModuleParam, audioPlayerFragmentModuleParam, audioRecognition2FragmentModuleParam, audioRecognitionCorrectionResultModuleParam, audioRecognitionFragmentModuleParam, bookDetailChildFragmentModuleParam, bookMarkListFragmentModuleParam, bookMockExamSelectionTabFragmentModuleParam, bookSearchResultFragmentModuleParam, bookSearchTrendFragmentModuleParam, bookShelfV3FragmentModuleParam, brushUpPopupModuleParam, categoryExplanationSheetFragmentModuleParam, categoryMoreBooksFragmentModuleParam, chatDestinationFragmentModuleParam, chatFragmentModuleParam, chatRobbyFragmentModuleParam, commonFragmentModuleParam, contentsExplanationAudioBarFragmentModuleParam, contentsExplanationFragmentModuleParam, contentsExplanationPageFragmentModuleParam, contentsStudyTopFragmentModuleParam, conversationFeedbackFragmentModuleParam, conversationHomeFragmentModuleParam, conversationLessonListFragmentModuleParam, conversationLevelTestFragmentModuleParam, conversationTrainingFragmentModuleParam, conversationTrainingSettingsFragmentModuleParam, conversationUserSettingFragmentModuleParam, deleteAccountModuleParam, dictDetailBaseFragmentModuleParam, dictTopFragmentModuleParam, dramaDetailModuleParam, englishSkillsDetailFragmentModuleParam, expiredPlansFragmentModuleParam, filterFragmentModuleParam, freeWritingCorrectionResultFragmentModuleParam, freeWritingExplanationFragmentModuleParam, freeWritingFragmentModuleParam, goalSettingFragmentModuleParam, homeFragmentModuleParam, homeNewsBaseFragmentModuleParam, homeNewsPageFragmentModuleParam, kamiwariFragmentModuleParam, labelSelectionFragmentModuleParam, learningRecordByBookFragmentModuleParam, libraryFragmentModuleParam, liveLectureCourseDetailFragmentModuleParam, liveLectureCourseListFragmentModuleParam, liveLectureSessionDetailFragmentModuleParam, liveLectureSessionListFragmentModuleParam, markSheetChoiceFragmentModuleParam, memoListFragmentModuleParam, mockExamResultFragmentModuleParam, movieDetailModuleParam, movieOnePhraseFragmentModuleParam, movieOnePhraseListFragmentModuleParam, moviePhraseDictionaryContextMenuModuleParam, moviePhraseListModuleParam, moviePhraseMemoFragmentModuleParam, moviePhraseStudyFragmentModuleParam, movieSceneListFragmentModuleParam, movieScenePlayerFragmentModuleParam, movieSimplePhrasePlayerFragmentModuleParam, movieSimplePhraseQuestionFragmentModuleParam, movieSimplePhraseResultFragmentModuleParam, myBookDescriptionFragmentModuleParam, myListFragmentModuleParam, myWordBookDetailChildFragmentModuleParam, myWordDetailFragmentModuleParam, newsContentFragmentModuleParam, noticeListFragmentModuleParam, onBoardingResultFragmentModuleParam, onboardingSignUpWithEmailModuleParam, onboardingVideoPhrasePlayerFragmentModuleParam, phrasePreviewModuleParam, planComparisonFragmentModuleParam, predictionScoreFragmentModuleParam, pronounceFragmentModuleParam, purchasedFragmentModuleParam, questionBaseFragmentModuleParam, recommendPopupModuleParam, resultVideoWithReadingFragmentModuleParam, richAudioBarFragmentModuleParam, simpleMovieStudyFragmentModuleParam, socialSignInModuleParam, speechChoiceExplanationFragmentModuleParam, speechChoiceFragmentModuleParam, speedRateSettingFragmentModuleParam, studyResultFragmentModuleParam, studyTopBaseModuleParam, studyTopFlatListFragmentModuleParam, studyTopHorizontalFragmentModuleParam, studyTopModeReviewFragmentModuleParam, studyTopVideoFragmentModuleParam, subscriptionFragmentModuleParam, taskConversationHomeFragmentModuleParam, taskDetailFragmentModuleParam, trialTaskFragmentModuleParam, unlockContentsFragmentModuleParam, usingPlanFragmentModuleParam, videoAssortExplanationFragmentModuleParam, videoAssortExplanationPageFragmentModuleParam, videoAssortFragmentModuleParam, videoAssortResultBaseFragmentModuleParam, videoDownloadSettingSheetFragmentModuleParam, videoIntroductionFragmentModuleParam, videoSearchModuleParam, videoStreamingSettingSheetFragmentModuleParam, videoTopContentsModuleParam, videoTopModuleParam, videoWithPhraseExplanationFragmentModuleParam, videoWithPhraseFragmentModuleParam, videoWithReadingFragmentModuleParam, weeklyGoalEditPopupModuleParam, wordTestChoicesContentFragmentModuleParam, wordTestFragmentModuleParam, wordTestTypingFragmentModuleParam, writingExplanationFragmentModuleParam, writingFragmentModuleParam, fragmentParam);
    }
  }
}
