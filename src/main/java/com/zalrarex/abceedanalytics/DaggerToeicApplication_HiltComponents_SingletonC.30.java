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
 * Container for the generated components; the shown part holds only the fragment-level one,
 * FragmentCImpl.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

    /**
     * Fragment-level component that extends ToeicApplication_HiltComponents.FragmentC. It keeps
     * references to the singleton, activity-retained and activity components so every provider it
     * builds can be handed all four levels at once.
     */
    private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
        /**
         * The provider fields below are neither final nor private, and initialize2 assigns them.
         * Until that method has run, each one reads as null, so nothing may call through them
         * earlier. Each is typed f_2, the same type S7.a_2.c returns at every assignment.
         */
        f_2 provideLearningRecordUseCaseProvider;
        f_2 provideHistoryRecordUseCaseProvider;
        f_2 provideFluxDispatcherProvider6;
        f_2 provideDisposableProvider2;
        f_2 provideBookDetailChildStoreProvider;
        f_2 provideChatRobbyStoreProvider;
        f_2 provideChatRoomStoreProvider;
        f_2 provideConversationLessonListStoreProvider;
        f_2 provideConversationTaskLessonListUseCaseProvider;
        f_2 provideConversationUserInfoStoreProvider;
        f_2 provideConversationSettingsStoreProvider;
        f_2 provideConversationUserSettingUseCaseProvider;
        f_2 provideConversationHomeStoreProvider;
        f_2 provideFreeWritingTaskRecordsStoreProvider;
        f_2 provideStoreProvider2;
        f_2 provideFreeWritingExplanationStoreProvider;
        f_2 provideContentsExplanationPagePresenterProvider;
        f_2 provideSpeechChoiceExplanationStoreProvider;
        f_2 provideVideoWithPhraseExplanationStoreProvider;
        f_2 provideVideoWithPhraseExplanationPresenterProvider;
        f_2 provideWritingExplanationStoreProvider;
        f_2 provideAfterStudyReviewStoreProvider;
        f_2 provideAfterStudyReviewBasePresenterProvider;
        f_2 provideAfterStudyReviewStoreProvider2;
        f_2 provideAfterStudyReviewBaseRepeatingPresenterProvider;
        /**
         * A field initializer runs before any constructor body, so this reference is already set
         * when initialize2 runs. Every SwitchingProvider receives it as its fourth argument, which
         * ties each provider to this fragment component instance.
         */
        private final FragmentCImpl fragmentCImpl = this;

        /**
         * Final, so it must be assigned in the constructor before initialize2 runs. Otherwise each
         * SwitchingProvider would be built with null in this slot.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Like singletonCImpl, this must be assigned before initialize2 runs, because every
         * provider built there captures it.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Like the two fields above, this must be assigned before initialize2 runs, because every
         * provider built there captures it.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * Builds the 25 fragment-level providers and pairs each field with one integer id. The ids
         * run from 25 through 49, each used exactly once: 25 fields and 25 ids, with no gaps or
         * repeats. The assignment order follows the field declarations, not the ids, so keep the
         * field-to-id pairs as they are rather than renumbering to match position.
         */
        private void initialize2(AccountEditFragmentModule accountEditFragmentModule,
                AccountInfoFragmentModule accountInfoFragmentModule,
                AccountInfoListFragmentModule accountInfoListFragmentModule,
                AccountLoginFragmentModule accountLoginFragmentModule,
                AccountResetPasswordFragmentModule accountResetPasswordFragmentModule,
                AccountStorageFragmentModule accountStorageFragmentModule,
                AchievementCalendarFragmentModule achievementCalendarFragmentModule,
                AddMyWordSheetModule addMyWordSheetModule,
                AfterStudyReviewFragmentModule afterStudyReviewFragmentModule,
                AfterStudyReviewRepeatingFragmentModule afterStudyReviewRepeatingFragmentModule,
                AiExplanationBugReportDialogFragmentModule aiExplanationBugReportDialogFragmentModule,
                AlbumPartFragmentModule albumPartFragmentModule,
                AmountSelectionFragmentModule amountSelectionFragmentModule,
                AppealVideoDialogFragmentModule appealVideoDialogFragmentModule,
                AudioPlayerFragmentModule audioPlayerFragmentModule,
                AudioRecognition2FragmentModule audioRecognition2FragmentModule,
                AudioRecognitionCorrectionResultModule audioRecognitionCorrectionResultModule,
                AudioRecognitionFragmentModule audioRecognitionFragmentModule,
                BookDetailChildFragmentModule bookDetailChildFragmentModule,
                BookMarkListFragmentModule bookMarkListFragmentModule,
                BookMockExamSelectionTabFragmentModule bookMockExamSelectionTabFragmentModule,
                BookSearchResultFragmentModule bookSearchResultFragmentModule,
                BookSearchTrendFragmentModule bookSearchTrendFragmentModule,
                BookShelfV3FragmentModule bookShelfV3FragmentModule,
                BrushUpPopupModule brushUpPopupModule,
                CategoryExplanationSheetFragmentModule categoryExplanationSheetFragmentModule,
                CategoryMoreBooksFragmentModule categoryMoreBooksFragmentModule,
                ChatDestinationFragmentModule chatDestinationFragmentModule,
                ChatFragmentModule chatFragmentModule,
                ChatRobbyFragmentModule chatRobbyFragmentModule,
                CommonFragmentModule commonFragmentModule,
                ContentsExplanationAudioBarFragmentModule contentsExplanationAudioBarFragmentModule,
                ContentsExplanationFragmentModule contentsExplanationFragmentModule,
                ContentsExplanationPageFragmentModule contentsExplanationPageFragmentModule,
                ContentsStudyTopFragmentModule contentsStudyTopFragmentModule,
                ConversationFeedbackFragmentModule conversationFeedbackFragmentModule,
                ConversationHomeFragmentModule conversationHomeFragmentModule,
                ConversationLessonListFragmentModule conversationLessonListFragmentModule,
                ConversationLevelTestFragmentModule conversationLevelTestFragmentModule,
                ConversationTrainingFragmentModule conversationTrainingFragmentModule,
                ConversationTrainingSettingsFragmentModule conversationTrainingSettingsFragmentModule,
                ConversationUserSettingFragmentModule conversationUserSettingFragmentModule,
                DeleteAccountModule deleteAccountModule,
                DictDetailBaseFragmentModule dictDetailBaseFragmentModule,
                DictTopFragmentModule dictTopFragmentModule,
                DramaDetailModule dramaDetailModule,
                EnglishSkillsDetailFragmentModule englishSkillsDetailFragmentModule,
                ExpiredPlansFragmentModule expiredPlansFragmentModule,
                FilterFragmentModule filterFragmentModule,
                FreeWritingCorrectionResultFragmentModule freeWritingCorrectionResultFragmentModule,
                FreeWritingExplanationFragmentModule freeWritingExplanationFragmentModule,
                FreeWritingFragmentModule freeWritingFragmentModule,
                GoalSettingFragmentModule goalSettingFragmentModule,
                HomeFragmentModule homeFragmentModule,
                HomeNewsBaseFragmentModule homeNewsBaseFragmentModule,
                HomeNewsPageFragmentModule homeNewsPageFragmentModule,
                KamiwariFragmentModule kamiwariFragmentModule,
                LabelSelectionFragmentModule labelSelectionFragmentModule,
                LearningRecordByBookFragmentModule learningRecordByBookFragmentModule,
                LibraryFragmentModule libraryFragmentModule,
                LiveLectureCourseDetailFragmentModule liveLectureCourseDetailFragmentModule,
                LiveLectureCourseListFragmentModule liveLectureCourseListFragmentModule,
                LiveLectureSessionDetailFragmentModule liveLectureSessionDetailFragmentModule,
                LiveLectureSessionListFragmentModule liveLectureSessionListFragmentModule,
                MarkSheetChoiceFragmentModule markSheetChoiceFragmentModule,
                MemoListFragmentModule memoListFragmentModule,
                MockExamResultFragmentModule mockExamResultFragmentModule,
                MovieDetailModule movieDetailModule,
                MovieOnePhraseFragmentModule movieOnePhraseFragmentModule,
                MovieOnePhraseListFragmentModule movieOnePhraseListFragmentModule,
                MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule,
                MoviePhraseListModule moviePhraseListModule,
                MoviePhraseMemoFragmentModule moviePhraseMemoFragmentModule,
                MoviePhraseStudyFragmentModule moviePhraseStudyFragmentModule,
                MovieSceneListFragmentModule movieSceneListFragmentModule,
                MovieScenePlayerFragmentModule movieScenePlayerFragmentModule,
                MovieSimplePhrasePlayerFragmentModule movieSimplePhrasePlayerFragmentModule,
                MovieSimplePhraseQuestionFragmentModule movieSimplePhraseQuestionFragmentModule,
                MovieSimplePhraseResultFragmentModule movieSimplePhraseResultFragmentModule,
                MyBookDescriptionFragmentModule myBookDescriptionFragmentModule,
                MyListFragmentModule myListFragmentModule,
                MyWordBookDetailChildFragmentModule myWordBookDetailChildFragmentModule,
                MyWordDetailFragmentModule myWordDetailFragmentModule,
                NewsContentFragmentModule newsContentFragmentModule,
                NoticeListFragmentModule noticeListFragmentModule,
                OnBoardingResultFragmentModule onBoardingResultFragmentModule,
                OnboardingSignUpWithEmailModule onboardingSignUpWithEmailModule,
                OnboardingVideoPhrasePlayerFragmentModule onboardingVideoPhrasePlayerFragmentModule,
                PhrasePreviewModule phrasePreviewModule,
                PlanComparisonFragmentModule planComparisonFragmentModule,
                PredictionScoreFragmentModule predictionScoreFragmentModule,
                PronounceFragmentModule pronounceFragmentModule,
                PurchasedFragmentModule purchasedFragmentModule,
                QuestionBaseFragmentModule questionBaseFragmentModule,
                RecommendPopupModule recommendPopupModule,
                ResultVideoWithReadingFragmentModule resultVideoWithReadingFragmentModule,
                RichAudioBarFragmentModule richAudioBarFragmentModule,
                SimpleMovieStudyFragmentModule simpleMovieStudyFragmentModule,
                SocialSignInModule socialSignInModule,
                SpeechChoiceExplanationFragmentModule speechChoiceExplanationFragmentModule,
                SpeechChoiceFragmentModule speechChoiceFragmentModule,
                SpeedRateSettingFragmentModule speedRateSettingFragmentModule,
                StudyResultFragmentModule studyResultFragmentModule,
                StudyTopBaseModule studyTopBaseModule,
                StudyTopFlatListFragmentModule studyTopFlatListFragmentModule,
                StudyTopHorizontalFragmentModule studyTopHorizontalFragmentModule,
                StudyTopModeReviewFragmentModule studyTopModeReviewFragmentModule,
                StudyTopVideoFragmentModule studyTopVideoFragmentModule,
                SubscriptionFragmentModule subscriptionFragmentModule,
                TaskConversationHomeFragmentModule taskConversationHomeFragmentModule,
                TaskDetailFragmentModule taskDetailFragmentModule,
                TrialTaskFragmentModule trialTaskFragmentModule,
                UnlockContentsFragmentModule unlockContentsFragmentModule,
                UsingPlanFragmentModule usingPlanFragmentModule,
                VideoAssortExplanationFragmentModule videoAssortExplanationFragmentModule,
                VideoAssortExplanationPageFragmentModule videoAssortExplanationPageFragmentModule,
                VideoAssortFragmentModule videoAssortFragmentModule,
                VideoAssortResultBaseFragmentModule videoAssortResultBaseFragmentModule,
                VideoDownloadSettingSheetFragmentModule videoDownloadSettingSheetFragmentModule,
                VideoIntroductionFragmentModule videoIntroductionFragmentModule,
                VideoSearchModule videoSearchModule,
                VideoStreamingSettingSheetFragmentModule videoStreamingSettingSheetFragmentModule,
                VideoTopContentsModule videoTopContentsModule,
                VideoTopModule videoTopModule,
                VideoWithPhraseExplanationFragmentModule videoWithPhraseExplanationFragmentModule,
                VideoWithPhraseFragmentModule videoWithPhraseFragmentModule,
                VideoWithReadingFragmentModule videoWithReadingFragmentModule,
                WeeklyGoalEditPopupModule weeklyGoalEditPopupModule,
                WordTestChoicesContentFragmentModule wordTestChoicesContentFragmentModule,
                WordTestFragmentModule wordTestFragmentModule,
                WordTestTypingFragmentModule wordTestTypingFragmentModule,
                WritingExplanationFragmentModule writingExplanationFragmentModule,
                WritingFragmentModule writingFragmentModule, Fragment fragmentInstance) {
            // The four component references are identical in every call below. Only the trailing
            // integer differs, so it alone tells one provider from another. Ids 25 and 26 start
            // the run; the earlier numbers are not assigned anywhere in this method.
            this.provideLearningRecordUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));

            this.provideHistoryRecordUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26));

            // Has the suffix 6 and takes id 27. The field suffix and the id are unrelated, so the
            // suffix does not locate the id.
            this.provideFluxDispatcherProvider6 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 27));

            // Has the suffix 2 and takes id 28. Like the other numbered names, the suffix is not
            // tied to any id.
            this.provideDisposableProvider2 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 28));

            // Ids 29 through 34 follow field order one-to-one, from this line down to
            // provideConversationUserInfoStoreProvider.
            this.provideBookDetailChildStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 29));

            this.provideChatRobbyStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 30));

            this.provideChatRoomStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 31));

            this.provideConversationLessonListStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 32));

            this.provideConversationTaskLessonListUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 33));

            this.provideConversationUserInfoStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 34));

            // First break in the sequence: this field takes 36, even though it is assigned before
            // the field that takes 35. Swapping the two ids would give each field the other's
            // provider.
            this.provideConversationSettingsStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 36));

            // Takes 35 and is assigned after the id-36 field above. If the order is rearranged,
            // each field must stay paired with its own id.
            this.provideConversationUserSettingUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 35));

            // The sequence resumes at 37 after the 36/35 swap. Ids 37 through 42 then follow field
            // order down to provideSpeechChoiceExplanationStoreProvider.
            this.provideConversationHomeStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 37));

            this.provideFreeWritingTaskRecordsStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 38));

            // Takes id 39 and carries the suffix 2. The suffix is not linked to any id.
            this.provideStoreProvider2 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 39));

            this.provideFreeWritingExplanationStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 40));

            // Takes id 41. This is a presenter provider sitting between two store providers that
            // take 40 and 42.
            this.provideContentsExplanationPagePresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 41));

            this.provideSpeechChoiceExplanationStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 42));

            // Second break in the sequence: this store field takes 44, even though it is assigned
            // before the presenter field that takes 43.
            this.provideVideoWithPhraseExplanationStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 44));

            // Takes 43 and is assigned after the id-44 store field above. Keep this pairing if the
            // lines are moved.
            this.provideVideoWithPhraseExplanationPresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 43));

            // The sequence resumes at 45 after the 44/43 swap. Ids 45, 46 and 47 follow field
            // order through provideAfterStudyReviewBasePresenterProvider.
            this.provideWritingExplanationStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 45));

            // Takes id 46. A second store field, provideAfterStudyReviewStoreProvider2, takes 49.
            // The two are separate fields with separate ids, so changing one leaves the other
            // untouched.
            this.provideAfterStudyReviewStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 46));

            this.provideAfterStudyReviewBasePresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 47));

            // Third break in the sequence: this store field takes 49, even though it is assigned
            // before the presenter field that takes 48. With this line, the top id of the range
            // has been used.
            this.provideAfterStudyReviewStoreProvider2 = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 49));

            // Takes 48, the last unused number between 25 and 49. A new provider added here would
            // need a number outside that range, so it cannot clash with these.
            this.provideAfterStudyReviewBaseRepeatingPresenterProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 48));
        }
    }
}
