package com.zalrarex.abceedanalytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import androidx.fragment.app.Fragment;
import com.zalrarex.abceedanalytics.di.CommonFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountModule;
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditV3Fragment;
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditV3Fragment_MembersInjector;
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
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Holds the nested component implementations for the application. Each nested component keeps
 * references to its parent components, so a binding can reach objects held at a wider scope.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Component for one fragment. It is created under an activity component and lives no longer than
   * it. Every provider it creates is handed all four component references, so a binding resolved
   * here can read singleton, activity-retained, activity or fragment-level objects.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * The parent references are final, so Java requires them to be assigned in the constructor.
     * They are therefore set before any initialize method can pass them to a SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Shared by every fragment component created under the same retained activity scope. Objects
     * reached through it outlive a single fragment.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity component that owns this fragment component. Bindings that need the host
     * activity go through this reference.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Java runs field initializers before the constructor body. This self-reference is therefore
     * already non-null when initialize8 passes it to each SwitchingProvider.
     */
    private final FragmentCImpl fragmentCImpl = this;

      /**
       * These provider fields are not final and start out null. They are only filled in by
       * initialize8, so reading one before that call returns null. Each holds a DoubleCheck
       * wrapper, so get() yields one shared instance for this component instance.
       */
      Provider provideBillingVideoStoreProvider;
      /**
       * Set after provideDramaDetailStoreProvider in initialize8. Keep that order when editing the
       * sequence.
       */
      Provider provideDramaDetailPresenterProvider;
      Provider provideDramaDetailStoreProvider;
      /**
       * Set last in initialize8, after both the movie detail store and the billing video store
       * providers.
       */
      Provider provideMovieDetailPresenterProvider;
      Provider provideMovieDetailStoreProvider;
      /**
       * Set right after provideVideoTopStoreProvider. The store is always assigned first.
       */
      Provider provideVideoTopPresenterProvider;
      Provider provideVideoTopStoreProvider;

      /**
       * Callers may discard the result. The method changes the passed fragment in place and
       * returns that same object, so chained and plain calls behave alike.
       */
      @CanIgnoreReturnValue
      private AccountEditV3Fragment injectAccountEditV3Fragment2(
          AccountEditV3Fragment instance) {
        // The presenter is set through the members injector rather than a constructor. The Android
        // framework creates fragments through their no-arg constructor, including when it
        // recreates them. Injection must therefore run on an existing instance before the
        // presenter field is used.
        AccountEditV3Fragment_MembersInjector.injectMPresenter(instance, accountEditV3Presenter());
        // The returned value is the argument itself, not a copy. A null instance is passed through
        // to the members injector unchanged.
        return instance;
      }

        // Creates the scoped providers for the video top, drama detail and movie detail screens.
        private void initialize8(AccountEditFragmentModule accountEditFragmentModule,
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
                ChatFragmentModule chatFragmentModule, ChatRobbyFragmentModule chatRobbyFragmentModule,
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
                VideoTopContentsModule videoTopContentsModule, VideoTopModule videoTopModule,
                VideoWithPhraseExplanationFragmentModule videoWithPhraseExplanationFragmentModule,
                VideoWithPhraseFragmentModule videoWithPhraseFragmentModule,
                VideoWithReadingFragmentModule videoWithReadingFragmentModule,
                WeeklyGoalEditPopupModule weeklyGoalEditPopupModule,
                WordTestChoicesContentFragmentModule wordTestChoicesContentFragmentModule,
                WordTestFragmentModule wordTestFragmentModule,
                WordTestTypingFragmentModule wordTestTypingFragmentModule,
                WritingExplanationFragmentModule writingExplanationFragmentModule,
                WritingFragmentModule writingFragmentModule, Fragment fragmentParam) {
          // DoubleCheck.provider memoizes the wrapped provider. The first get() asks the
          // SwitchingProvider to build the object, and every later get() returns that same object.
          // Locking guards the first creation, so two threads calling get() at once still share
          // one instance. The last argument is the id the SwitchingProvider switches on. Each id
          // must be unique within this component, and it must stay paired with the field that
          // stores it. Reusing or swapping an id would hand a store where a presenter is expected,
          // and the failure would surface only at get() time, as a cast error in the caller.
          this.provideVideoTopStoreProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 176));
          // Ids are not assigned in ascending order: 176 comes before 175. In each pair the store
          // provider is created before the presenter provider. Keep each store ahead of its
          // presenter when adding or reordering lines, so the store field is already set when the
          // presenter is wired.
          this.provideVideoTopPresenterProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 175));
          // Same store-then-presenter order for the drama detail pair, using ids 178 and 177.
          this.provideDramaDetailStoreProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 178));
          // Assigned only after provideDramaDetailStoreProvider above. Moving this line earlier
          // would break the store-before-presenter order the block keeps.
          this.provideDramaDetailPresenterProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 177));
          // The movie detail screen needs two stores, movie detail (180) and billing video (181).
          // Both are assigned before the movie detail presenter (179).
          this.provideMovieDetailStoreProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 180));
          this.provideBillingVideoStoreProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 181));
          // Last in the block. It comes after both stores it is grouped with, so every store field
          // in this method is assigned before this presenter provider exists. Calling get() on any
          // of these fields before initialize8 has run fails with a NullPointerException, because
          // the field itself is still null.
          this.provideMovieDetailPresenterProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 179));
        }
  }
}
