package com.zalrarex.abceedanalytics;

import S7.f_2;
import android.view.View;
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
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragmentModule;
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningRecordByBookFragmentModule;

/**
 * Outer holder for the component classes behind ToeicApplication's Hilt singleton component. It
 * declares no members of its own. Every nested class is private static, so it is reachable only
 * from inside this file and holds no hidden reference to an outer instance.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * View-level component. It sits at the bottom of the chain singleton, activity-retained,
   * activity, view, and keeps a reference to each ancestor so lookups can reach bindings held at
   * any wider scope.
   */
  private static final class ViewCImpl extends ToeicApplication_HiltComponents.ViewC {

    /**
     * Always the same object as this, for the whole life of the instance, because it is final and
     * set at construction.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * Ancestors are final and are set only in the constructor, so a view component stays tied to
     * the parents it was built with and cannot be moved to another activity.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The three parents must be passed in the order singleton, activity-retained, activity. The
     * shown code runs no checks on them, so it takes whatever the caller gives.
     */
    ViewCImpl(
        SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl,
        View viewParam) {
      // Each assignment fills a final field, so all three must stay in the constructor. Moving any
      // of them out would fail to compile.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

  }

  /**
   * Fragment-level component. It has the same three ancestors as the view component, plus one
   * module object per fragment feature and one field per fragment-scoped binding listed below.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * These fields are neither private nor final, so code elsewhere in this package can assign
     * them after construction. Nothing in the shown code sets them, and each stays null until
     * something does.
     */
    f_2 provideAccountInfoPresenterProvider;
    f_2 provideAccountInfoStoreProvider;
    f_2 provideAccountInfoUseCaseProvider;
    f_2 provideAfterStudyReviewBasePresenterProvider;
    f_2 provideAfterStudyReviewBaseRepeatingPresenterProvider;
    f_2 provideAfterStudyReviewStoreProvider;
    /**
     * A name ending in a digit is a separate field from its unsuffixed twin, not an alias.
     * provideAfterStudyReviewStoreProvider and provideAfterStudyReviewStoreProvider2 can hold
     * different objects, so match on the full name when editing.
     */
    f_2 provideAfterStudyReviewStoreProvider2;
    f_2 provideAiExplanationBugReportStoreProvider;
    f_2 provideAppealVideoStoreProvider;
    f_2 provideAudioRecognition2StoreProvider;
    f_2 provideAudioRecognitionStoreProvider;
    f_2 provideAudioRecognitionStudyStoreProvider;
    f_2 provideBillingVideoStoreProvider;
    f_2 provideBookDetailChildStoreProvider;
    f_2 provideCalendarUseCaseProvider;
    f_2 provideCalendarUseCaseProvider2;
    f_2 provideChatRobbyStoreProvider;
    f_2 provideChatRoomStoreProvider;
    f_2 provideCompositeDisposableProvider;
    f_2 provideContentsExplanationPagePresenterProvider;
    f_2 provideConversationFeedbackStoreProvider;
    f_2 provideConversationFeedbackUseCaseProvider;
    f_2 provideConversationFreeTalkStoreProvider;
    f_2 provideConversationFreeTalkUseCaseProvider;
    f_2 provideConversationHomeStoreProvider;
    f_2 provideConversationHomeUseCaseProvider;
    f_2 provideConversationLessonListStoreProvider;
    f_2 provideConversationLessonListUseCaseProvider;
    f_2 provideConversationOnboardingPresenterProvider;
    f_2 provideConversationOnboardingStoreProvider;
    f_2 provideConversationOnboardingUseCaseProvider;
    f_2 provideConversationPronounceStoreProvider;
    f_2 provideConversationPronounceUseCaseProvider;
    f_2 provideConversationScenarioStoreProvider;
    f_2 provideConversationSettingsStoreProvider;
    f_2 provideConversationStudyMeasureUseCaseProvider;
    f_2 provideConversationTaskLessonListUseCaseProvider;
    f_2 provideConversationThemeStoreProvider;
    f_2 provideConversationTrainingMeasuringPresenterProvider;
    f_2 provideConversationTrainingPresenterProvider;
    f_2 provideConversationTrainingSettingsPresenterProvider;
    f_2 provideConversationTrainingStoreProvider;
    f_2 provideConversationUseCaseProvider;
    f_2 provideConversationUserInfoStoreProvider;
    f_2 provideConversationUserSettingUseCaseProvider;
    f_2 provideConversationUserSettingUseCaseProvider2;
    f_2 provideDeleteAccountPresenterProvider;
    f_2 provideDeleteAccountStoreProvider;
    /**
     * provideDispatcherProvider and the ten provideFluxDispatcherProvider fields are eleven
     * distinct fields. Changing one leaves the others as they were.
     */
    f_2 provideDispatcherProvider;
    /**
     * The three provideDisposableProvider fields and provideCompositeDisposableProvider are
     * independent of one another. Clearing one does not affect the rest.
     */
    f_2 provideDisposableProvider;
    f_2 provideDisposableProvider2;
    f_2 provideDisposableProvider3;
    f_2 provideDramaDetailPresenterProvider;
    f_2 provideDramaDetailStoreProvider;
    f_2 provideEnglishSkillsStoreProvider;
    f_2 provideExpiredPlansFragmentDiBundleProvider;
    f_2 provideFluxDispatcherProvider;
    f_2 provideFluxDispatcherProvider10;
    f_2 provideFluxDispatcherProvider2;
    f_2 provideFluxDispatcherProvider3;
    f_2 provideFluxDispatcherProvider4;
    f_2 provideFluxDispatcherProvider5;
    f_2 provideFluxDispatcherProvider6;
    f_2 provideFluxDispatcherProvider7;
    f_2 provideFluxDispatcherProvider8;
    f_2 provideFluxDispatcherProvider9;
    f_2 provideFreeWritingExplanationStoreProvider;
    f_2 provideFreeWritingStoreProvider;
    f_2 provideFreeWritingTaskRecordsStoreProvider;
    f_2 provideGoalSettingStoreProvider;
    f_2 provideHistoryRecordStoreProvider;
    f_2 provideHistoryRecordUseCaseProvider;
    f_2 provideHomeStoreProvider;
    f_2 provideLearningRecordStoreProvider;
    f_2 provideLearningRecordUseCaseProvider;
    f_2 provideLiveLectureCourseDetailPresenterProvider;
    f_2 provideLiveLectureCourseDetailStoreProvider;
    f_2 provideLiveLectureCourseDetailUseCaseProvider;
    f_2 provideLiveLectureCourseListStoreProvider;
    f_2 provideLiveLectureCourseListUseCaseProvider;
    f_2 provideLiveLectureSessionDetailStoreProvider;
    f_2 provideLiveLectureSessionDetailUseCaseProvider;
    f_2 provideLiveLectureSessionListStoreProvider;
    f_2 provideLiveLectureSessionListUseCaseProvider;
    f_2 provideMovieDetailPresenterProvider;
    f_2 provideMovieDetailStoreProvider;
    f_2 provideMovieDetailUseCaseProvider;
    f_2 provideMovieOnePhraseListPresenterProvider;
    f_2 provideMovieOnePhrasePlayUseCaseProvider;
    f_2 provideMovieOnePhraseTrainingPronounceStoreProvider;
    f_2 provideMovieOnePhraseTrainingPronounceUseCaseProvider;
    f_2 provideMoviePhraseDictionaryContextMenuStoreProvider;
    f_2 provideMoviePhraseListStoreProvider;
    f_2 provideMoviePhraseMemoStoreProvider;
    f_2 provideMoviePhraseStudyStoreProvider;
    f_2 provideMovieSceneDetailStoreProvider;
    f_2 provideMovieSceneListPresenterProvider;
    f_2 provideMovieSceneListStoreProvider;
    f_2 provideMovieSceneListUseCaseProvider;
    f_2 provideMovieSceneMovieInfoStoreProvider;
    f_2 provideMovieScenePlayUseCaseProvider;
    f_2 provideMovieScenePresenterProvider;
    f_2 provideMovieSceneUseCaseProvider;
    f_2 provideMovieSimplePhraseInfoStoreProvider;
    f_2 provideMovieSimplePhraseListStoreProvider;
    f_2 provideMovieSimplePhraseListUseCaseProvider;
    f_2 provideMovieSimplePhraseMovieInfoStoreProvider;
    f_2 provideMovieSimplePhrasePresenterProvider;
    f_2 provideMovieSimplePhrasePresenterProvider2;
    f_2 provideMovieSimplePhraseRecommendStoreProvider;
    f_2 provideMovieSimplePhraseRecommendUseCaseProvider;
    f_2 provideMovieSimplePhraseResultPresenterProvider;
    f_2 provideMovieSimplePhraseStoreProvider;
    f_2 provideMovieSimplePhraseStudyMeasureUseCaseProvider;
    f_2 provideMyListPresenterProvider;
    f_2 provideMyListStoreProvider;
    f_2 provideMyListUseCaseProvider;
    f_2 provideNoticePresenterProvider;
    f_2 provideOnboardingSignUpWithEmailPresenterProvider;
    f_2 provideOnboardingSignUpWithEmailStoreProvider;
    f_2 provideOnboardingSignUpWithEmailUseCaseProvider;
    f_2 provideOnboardingVideoVideoPhrasePresenterProvider;
    f_2 providePhrasePreviewStoreProvider;
    f_2 providePlanComparisonStoreProvider;
    f_2 providePlanComparisonUseCaseProvider;
    f_2 providePredictionScorePresenterProvider;
    f_2 providePredictionScoreProvider;
    f_2 providePredictionScoreUseCaseProvider;
    f_2 providePurchasedPresenterProvider;
    f_2 providePurchasedStoreProvider;
    f_2 providePurchasedUseCaseProvider;
    f_2 provideResultVideoStoreProvider;
    f_2 provideResultVideoWithReadingPresenterProvider;
    f_2 provideSimpleMovieStudyStoreProvider;
    f_2 provideSocialSignInPresenterProvider;
    f_2 provideSocialSignInStoreProvider;
    f_2 provideSpeechChoiceExplanationStoreProvider;
    f_2 provideSpeechChoiceStoreProvider;
    f_2 provideSpeedRateSettingUseCaseProvider;
    /**
     * The bare provideStoreProvider fields carry no feature name. Find what each one holds from
     * where it is assigned, not from its position in this list.
     */
    f_2 provideStoreProvider;
    f_2 provideStoreProvider2;
    f_2 provideStoreProvider3;
    f_2 provideStudyTopBasePresenterProvider;
    f_2 provideStudyTopBaseStoreProvider;
    f_2 provideStudyTopFlatListPresenterProvider;
    f_2 provideStudyTopFlatListStoreProvider;
    f_2 provideStudyTopFlatListUseCaseProvider;
    f_2 provideStudyTopModeReviewStoreProvider;
    f_2 provideStudyTopVerticalPresenterProvider;
    f_2 provideStudyTopVideoStoreProvider;
    f_2 provideStudyTopVideoStoreProvider2;
    f_2 provideSubscriptionFragmentDiBundleProvider;
    f_2 provideSubscriptionStoreProvider;
    f_2 provideSubscriptionUseCaseProvider;
    f_2 provideUsingPlanFragmentDiBundleProvider;
    f_2 provideUsingPlanStoreProvider;
    f_2 provideUsingPlanUseCaseProvider;
    f_2 provideVideoAssortExplanationPagePresenterProvider;
    f_2 provideVideoAssortExplanationPageStoreProvider;
    f_2 provideVideoAssortExplanationPageUseCaseProvider;
    f_2 provideVideoAssortExplanationPresenterProvider;
    f_2 provideVideoAssortExplanationStoreProvider;
    f_2 provideVideoAssortExplanationUseCaseProvider;
    f_2 provideVideoAssortPresenterProvider;
    f_2 provideVideoAssortResultBasePresenterProvider;
    f_2 provideVideoAssortResultBaseStoreProvider;
    f_2 provideVideoAssortStoreProvider;
    f_2 provideVideoDownloadSettingSheetStoreProvider;
    f_2 provideVideoIntroductionPresenterProvider;
    f_2 provideVideoIntroductionStoreProvider;
    f_2 provideVideoIntroductionUseCaseProvider;
    f_2 provideVideoSearchPresenterProvider;
    f_2 provideVideoSearchStoreProvider;
    f_2 provideVideoTopContentsPresenterProvider;
    f_2 provideVideoTopPresenterProvider;
    f_2 provideVideoTopStoreProvider;
    f_2 provideVideoWithPhraseExplanationPresenterProvider;
    f_2 provideVideoWithPhraseExplanationStoreProvider;
    f_2 provideVideoWithPhrasePresenterProvider;
    f_2 provideVideoWithPhraseStoreProvider;
    f_2 provideWordTestStoreProvider;
    f_2 provideWritingExplanationStoreProvider;

    /**
     * Always the same object as this, for the whole life of the instance, because it is final and
     * set at construction.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The ancestor references have the same meaning and order as in the view component. A fragment
     * and a view under the same activity can therefore point at the same activity, retained and
     * singleton components.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    /**
     * Module objects are final. Each is fixed for the life of this fragment component, and one
     * module instance serves every binding from that module within it.
     */
    private final DeleteAccountModule deleteAccountModule;
    private final AccountEditFragmentModule accountEditFragmentModule;
    private final ExpiredPlansFragmentModule expiredPlansFragmentModule;
    /**
     * CommonFragmentModule is the only module here from the di package. Every other module is tied
     * to one presentation feature.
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
    private final SocialSignInModule socialSignInModule;
    private final UsingPlanFragmentModule usingPlanFragmentModule;
    /**
     * The module fields are not in alphabetical order, unlike the binding fields above. Do not
     * rely on their order when searching.
     */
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
    /**
     * The five conversation and classroom-conversation modules are separate objects. Edits to one
     * module's bindings leave the other four unchanged.
     */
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
    /**
     * AfterStudyReviewFragmentModule and AfterStudyReviewRepeatingFragmentModule are separate
     * modules. This matches the separate AfterStudyReview base presenter fields above, one for the
     * repeating variant and one for the other.
     */
    private final AfterStudyReviewFragmentModule afterStudyReviewFragmentModule;
    private final AfterStudyReviewRepeatingFragmentModule afterStudyReviewRepeatingFragmentModule;
    private final AudioRecognitionCorrectionResultModule audioRecognitionCorrectionResultModule;
    /**
     * The v1 and v2 audio recognition modules are held side by side, so both versions can be
     * served by one fragment component. They match the separate AudioRecognition and
     * AudioRecognition2 store fields above.
     */
    private final AudioRecognitionFragmentModule audioRecognitionFragmentModule;
    private final AudioRecognition2FragmentModule audioRecognition2FragmentModule;
    private final AddMyWordSheetModule addMyWordSheetModule;
    private final PhrasePreviewModule phrasePreviewModule;
    private final FreeWritingFragmentModule freeWritingFragmentModule;
    private final AiExplanationBugReportDialogFragmentModule aiExplanationBugReportDialogFragmentModule;
    private final MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule;
    private final MoviePhraseStudyFragmentModule moviePhraseStudyFragmentModule;

  }
}
