package com.zalrarex.abceedanalytics;
import inject.CachingProvider;
import inject.Provider;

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
 * Outer holder class. It is final, and the fragment-level class nested in it is private, so
 * neither can be extended or reached from outside this file.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
    /**
     * Fragment-level component. It keeps references to the singleton, activity-retained and
     * activity components above it and one provider field per fragment binding listed below. The
     * fields are instance fields, so whatever a provider keeps belongs to this FragmentCImpl alone
     * and is not shared with any other instance of the class.
     */
    private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
        /**
         * Alias of this, set by a field initializer. Field initializers run before any constructor
         * body, so this is already non-null when initialize5 passes it to the providers. It lets
         * this component go in the same argument slot pattern as the three enclosing ones.
         */
        private final FragmentCImpl fragmentCImpl = this;

        /**
         * This is final, so it is assigned during construction. initialize5 copies its value at
         * call time into every provider. initialize5 must therefore run after this field is set,
         * or each provider would hold null.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * The same ordering rule as singletonCImpl applies: it must be set before initialize5
         * runs.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The same ordering rule as singletonCImpl applies: it must be set before initialize5
         * runs.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * These fields are neither final nor private and are null until initialize5 assigns them.
         * A read before that returns null, not a provider. Each field is written exactly once in
         * the shown method.
         */
        Provider provideConversationTrainingStoreProvider;
        Provider provideConversationUseCaseProvider;
        Provider provideConversationPronounceStoreProvider;
        Provider provideConversationPronounceUseCaseProvider;
        Provider provideConversationFreeTalkStoreProvider;
        Provider provideConversationFreeTalkUseCaseProvider;
        Provider provideConversationTrainingPresenterProvider;
        Provider provideConversationTrainingSettingsPresenterProvider;
        Provider provideEnglishSkillsStoreProvider;
        Provider provideConversationStudyMeasureUseCaseProvider;
        Provider provideConversationTrainingMeasuringPresenterProvider;
        Provider provideAppealVideoStoreProvider;
        Provider provideConversationHomeUseCaseProvider;
        Provider provideCalendarUseCaseProvider2;
        Provider provideMyListStoreProvider;
        Provider provideMyListUseCaseProvider;
        Provider provideMyListPresenterProvider;
        Provider providePurchasedStoreProvider;
        Provider providePurchasedUseCaseProvider;
        Provider providePurchasedPresenterProvider;
        Provider provideHomeStoreProvider;
        Provider provideMovieSimplePhraseStoreProvider;
        Provider provideMovieSimplePhraseMovieInfoStoreProvider;
        Provider provideMovieOnePhrasePlayUseCaseProvider;
        Provider provideMovieSimplePhraseRecommendStoreProvider;

        // Each SwitchingProvider id selects the binding it creates; the wrapper caches the created instance.
        private void initialize5(AccountEditFragmentModule module, AccountInfoFragmentModule module1,
                AccountInfoListFragmentModule module2, AccountLoginFragmentModule module3,
                AccountResetPasswordFragmentModule module4, AccountStorageFragmentModule module5,
                AchievementCalendarFragmentModule module6, AddMyWordSheetModule module7,
                AfterStudyReviewFragmentModule module8, AfterStudyReviewRepeatingFragmentModule module9,
                AiExplanationBugReportDialogFragmentModule module10, AlbumPartFragmentModule module11,
                AmountSelectionFragmentModule module12, AppealVideoDialogFragmentModule module13,
                AudioPlayerFragmentModule module14, AudioRecognition2FragmentModule module15,
                AudioRecognitionCorrectionResultModule module16, AudioRecognitionFragmentModule module17,
                BookDetailChildFragmentModule module18, BookMarkListFragmentModule module19,
                BookMockExamSelectionTabFragmentModule module20, BookSearchResultFragmentModule module21,
                BookSearchTrendFragmentModule module22, BookShelfV3FragmentModule module23, BrushUpPopupModule module24,
                CategoryExplanationSheetFragmentModule module25, CategoryMoreBooksFragmentModule module26,
                ChatDestinationFragmentModule module27, ChatFragmentModule module28, ChatRobbyFragmentModule module29,
                CommonFragmentModule module30, ContentsExplanationAudioBarFragmentModule module31,
                ContentsExplanationFragmentModule module32, ContentsExplanationPageFragmentModule module33,
                ContentsStudyTopFragmentModule module34, ConversationFeedbackFragmentModule module35,
                ConversationHomeFragmentModule module36, ConversationLessonListFragmentModule module37,
                ConversationLevelTestFragmentModule module38, ConversationTrainingFragmentModule module39,
                ConversationTrainingSettingsFragmentModule module40, ConversationUserSettingFragmentModule module41,
                DeleteAccountModule module42, DictDetailBaseFragmentModule module43, DictTopFragmentModule module44,
                DramaDetailModule module45, EnglishSkillsDetailFragmentModule module46,
                ExpiredPlansFragmentModule module47, FilterFragmentModule module48,
                FreeWritingCorrectionResultFragmentModule module49, FreeWritingExplanationFragmentModule module50,
                FreeWritingFragmentModule module51, GoalSettingFragmentModule module52, HomeFragmentModule module53,
                HomeNewsBaseFragmentModule module54, HomeNewsPageFragmentModule module55,
                KamiwariFragmentModule module56, LabelSelectionFragmentModule module57,
                LearningRecordByBookFragmentModule module58, LibraryFragmentModule module59,
                LiveLectureCourseDetailFragmentModule module60, LiveLectureCourseListFragmentModule module61,
                LiveLectureSessionDetailFragmentModule module62, LiveLectureSessionListFragmentModule module63,
                MarkSheetChoiceFragmentModule module64, MemoListFragmentModule module65,
                MockExamResultFragmentModule module66, MovieDetailModule module67,
                MovieOnePhraseFragmentModule module68, MovieOnePhraseListFragmentModule module69,
                MoviePhraseDictionaryContextMenuModule module70, MoviePhraseListModule module71,
                MoviePhraseMemoFragmentModule module72, MoviePhraseStudyFragmentModule module73,
                MovieSceneListFragmentModule module74, MovieScenePlayerFragmentModule module75,
                MovieSimplePhrasePlayerFragmentModule module76, MovieSimplePhraseQuestionFragmentModule module77,
                MovieSimplePhraseResultFragmentModule module78, MyBookDescriptionFragmentModule module79,
                MyListFragmentModule module80, MyWordBookDetailChildFragmentModule module81,
                MyWordDetailFragmentModule module82, NewsContentFragmentModule module83,
                NoticeListFragmentModule module84, OnBoardingResultFragmentModule module85,
                OnboardingSignUpWithEmailModule module86, OnboardingVideoPhrasePlayerFragmentModule module87,
                PhrasePreviewModule module88, PlanComparisonFragmentModule module89,
                PredictionScoreFragmentModule module90, PronounceFragmentModule module91,
                PurchasedFragmentModule module92, QuestionBaseFragmentModule module93, RecommendPopupModule module94,
                ResultVideoWithReadingFragmentModule module95, RichAudioBarFragmentModule module96,
                SimpleMovieStudyFragmentModule module97, SocialSignInModule module98,
                SpeechChoiceExplanationFragmentModule module99, SpeechChoiceFragmentModule module100,
                SpeedRateSettingFragmentModule module101, StudyResultFragmentModule module102,
                StudyTopBaseModule module103, StudyTopFlatListFragmentModule module104,
                StudyTopHorizontalFragmentModule module105, StudyTopModeReviewFragmentModule module106,
                StudyTopVideoFragmentModule module107, SubscriptionFragmentModule module108,
                TaskConversationHomeFragmentModule module109, TaskDetailFragmentModule module110,
                TrialTaskFragmentModule module111, UnlockContentsFragmentModule module112,
                UsingPlanFragmentModule module113, VideoAssortExplanationFragmentModule module114,
                VideoAssortExplanationPageFragmentModule module115, VideoAssortFragmentModule module116,
                VideoAssortResultBaseFragmentModule module117, VideoDownloadSettingSheetFragmentModule module118,
                VideoIntroductionFragmentModule module119, VideoSearchModule module120,
                VideoStreamingSettingSheetFragmentModule module121, VideoTopContentsModule module122,
                VideoTopModule module123, VideoWithPhraseExplanationFragmentModule module124,
                VideoWithPhraseFragmentModule module125, VideoWithReadingFragmentModule module126,
                WeeklyGoalEditPopupModule module127, WordTestChoicesContentFragmentModule module128,
                WordTestFragmentModule module129, WordTestTypingFragmentModule module130,
                WritingExplanationFragmentModule module131, WritingFragmentModule module132, Fragment fragment) {
            // Every line in this method follows one pattern. It builds a new SwitchingProvider
            // from the same four component references plus an int id, passes it to
            // CachingProvider.wrap, and stores the result in a field. Only the id differs between
            // lines. No line reads another field and nothing calls get(), so no binding instance
            // is requested here. Reordering these lines changes nothing within this method, as
            // long as all of them have run before any field is read.
            provideConversationTrainingStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 102));
            // The field name and the id are tied together only by this line. Editing the number
            // makes the field yield a different binding with no compile error. Across the 25
            // fields the ids run from 98 to 125 with 100, 101 and 121 absent. That gives 25
            // distinct values, so no two fields here share an id.
            provideConversationUseCaseProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 99));
            provideConversationPronounceStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 104));
            provideConversationPronounceUseCaseProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 103));
            provideConversationFreeTalkStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 106));
            provideConversationFreeTalkUseCaseProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 105));
            // This presenter gets id 98, the lowest in the method. It is assigned after the fields
            // holding 99 to 106, so assignment position and id value do not follow each other
            // here.
            provideConversationTrainingPresenterProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 98));
            // The id here is 107. The wrapped layout differs only in line breaking; the arguments
            // are the same four references in the same order.
            provideConversationTrainingSettingsPresenterProvider = CachingProvider.wrap(new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 107));
            // Ids 110, 109 and 108 are assigned in descending order over these three lines. The
            // next new field does not simply take the previous id plus one.
            provideEnglishSkillsStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 110));
            provideConversationStudyMeasureUseCaseProvider = CachingProvider.wrap(new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 109));
            provideConversationTrainingMeasuringPresenterProvider = CachingProvider.wrap(new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 108));
            // Ids 111, 112 and 113 on these three lines are the only run in this method assigned
            // in ascending order.
            provideAppealVideoStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 111));
            provideConversationHomeUseCaseProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 112));
            // The field name ends in 2 and must be used exactly as written. It takes id 113.
            provideCalendarUseCaseProvider2 = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 113));
            // The MyList store, use case and presenter get 116, 115 and 114 in that order. The
            // presenter, assigned last, holds the lowest of the three.
            provideMyListStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 116));
            provideMyListUseCaseProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 115));
            provideMyListPresenterProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 114));
            // The Purchased group repeats the MyList layout: store 119, use case 118, presenter
            // 117. Any id change here must keep all three distinct from every other id in this
            // method.
            providePurchasedStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 119));
            providePurchasedUseCaseProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 118));
            providePurchasedPresenterProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 117));
            // Id 120 falls between the Purchased group and the movie-phrase group.
            provideHomeStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 120));
            // The movie-phrase fields take 123, 124, 122 and 125. Id 121 is not used by any field
            // here, so the numbers are not contiguous.
            provideMovieSimplePhraseStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 123));
            provideMovieSimplePhraseMovieInfoStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 124));
            provideMovieOnePhrasePlayUseCaseProvider = CachingProvider.wrap(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 122));
            // After this assignment all 25 provider fields have been written. Any field added to
            // the list above needs its own line in this method with an id no other field here
            // uses.
            provideMovieSimplePhraseRecommendStoreProvider = CachingProvider.wrap(new SwitchingProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 125));
        }

    }
}
