package com.zalrarex.abceedanalytics;

import S7.f_2;
import android.content.Context;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepository;
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository;
import com.zalrarex.abceedanalytics.di.CommonFragmentModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideNarrowDownUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideOperationLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListStore;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonStore;
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanStore;
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanUseCase;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountModule_ProvideDeleteAccountPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountModule_ProvideDeleteAccountStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.account.expiredPlan.ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragmentModule_ProvideDisposableFactory;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragmentModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragmentModule_ProvideGoalSettingStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoFragmentModule_ProvideAccountInfoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStorageFragmentModule_ProvideStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeListFragmentModule_ProvideNoticePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.planCompare.PlanComparisonFragmentModule_ProvidePlanComparisonStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.planCompare.PlanComparisonFragmentModule_ProvidePlanComparisonUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInModule_ProvideSocialSignInPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInModule_ProvideSocialSignInStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragmentModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragmentModule_ProvideUsingPlanFragmentDiBundleFactory;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragmentModule_ProvideUsingPlanStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragmentModule_ProvideUsingPlanUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragmentModule_ProvideCalendarUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragmentModule_ProvideHistoryRecordStoreFactory;
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragmentModule_ProvideHistoryRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragmentModule_ProvideBookDetailChildStoreFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragmentModule_ProvideDisposableFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragmentModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragmentModule_ProvideChatRobbyStoreFactory;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragmentModule_ProvideChatRoomStoreFactory;
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting.FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageFragmentModule_ProvideContentsExplanationPagePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewFragmentModule_ProvideAfterStudyReviewStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewBaseRepeatingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragmentModule_ProvideDisposableFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragmentModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule_ProvideAudioRecognition2StoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewModule_ProvidePhrasePreviewStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragmentModule_ProvideFreeWritingStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordsStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListModule_ProvideMoviePhraseListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragmentModule_ProvideStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragmentModule_ProvideResultVideoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragmentModule_ProvideResultVideoWithReadingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragmentModule_ProvideSpeechChoiceStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragmentModule_ProvideVideoAssortPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragmentModule_ProvideVideoAssortStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPagePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragmentModule_ProvideVideoWithPhrasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragmentModule_ProvideVideoWithPhraseStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragmentModule_ProvideSpeedRateSettingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragmentModule_ProvideStudyTopVideoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragmentModule_ProvideWordTestStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingFragmentModule_ProvideStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopFragmentModule_ProvideStudyTopVerticalPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragmentModule_ProvideCompositeDisposableFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragmentModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragmentModule_ProvideStudyTopFlatListPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragmentModule_ProvideStudyTopFlatListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragmentModule_ProvideStudyTopFlatListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseModule_ProvideStudyTopBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseModule_ProvideStudyTopBaseStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackFragmentModule_ProvideConversationFeedbackStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackFragmentModule_ProvideConversationFeedbackUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragmentModule_ProvideConversationLessonListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingFragmentModule_ProvideConversationOnboardingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingFragmentModule_ProvideConversationSettingsStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingFragmentModule_ProvideConversationUserSettingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationTrainingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationUserInfoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragmentModule_ProvideConversationHomeStoreFactory;
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningRecordByBookFragmentModule_ProvideLearningRecordStoreFactory;
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningRecordByBookFragmentModule_ProvideLearningRecordUseCaseFactory;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * This is the fragment-level Hilt component. It holds one provider field per fragment binding
   * and keeps links to its activity and singleton parents, which supply the longer-lived
   * dependencies.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * These provider fields are non-final and start as null until assigned. The cases in get0 call
     * get() on them without a null check. Numbered suffixes (2, 4, 5, 8, and 2 on some store and
     * use-case fields) mark separate fields whose base names would otherwise collide. Which
     * dispatcher or store a case receives depends entirely on the suffix it reads, so a suffix
     * change is a wiring change.
     */
    f_2 provideAccountInfoStoreProvider;
    f_2 provideAccountInfoUseCaseProvider;
    f_2 provideAfterStudyReviewStoreProvider;
    f_2 provideAfterStudyReviewStoreProvider2;
    f_2 provideCompositeDisposableProvider;
    f_2 provideConversationFeedbackStoreProvider;
    f_2 provideConversationFeedbackUseCaseProvider;
    f_2 provideConversationFreeTalkUseCaseProvider;
    f_2 provideConversationLessonListStoreProvider;
    f_2 provideConversationPronounceUseCaseProvider;
    f_2 provideConversationScenarioStoreProvider;
    f_2 provideConversationSettingsStoreProvider;
    f_2 provideConversationThemeStoreProvider;
    f_2 provideConversationTrainingStoreProvider;
    f_2 provideConversationUseCaseProvider;
    f_2 provideConversationUserInfoStoreProvider;
    f_2 provideConversationUserSettingUseCaseProvider2;
    f_2 provideDeleteAccountStoreProvider;
    f_2 provideDisposableProvider;
    f_2 provideFluxDispatcherProvider;
    f_2 provideFluxDispatcherProvider2;
    f_2 provideFluxDispatcherProvider4;
    f_2 provideFluxDispatcherProvider5;
    f_2 provideFluxDispatcherProvider8;
    f_2 provideHistoryRecordStoreProvider;
    f_2 provideLearningRecordStoreProvider;
    f_2 providePlanComparisonStoreProvider;
    f_2 provideResultVideoStoreProvider;
    f_2 provideSocialSignInStoreProvider;
    f_2 provideStudyTopBaseStoreProvider;
    f_2 provideStudyTopFlatListStoreProvider;
    f_2 provideStudyTopFlatListUseCaseProvider;
    f_2 provideUsingPlanStoreProvider;
    f_2 provideUsingPlanUseCaseProvider;
    f_2 provideVideoAssortExplanationPageStoreProvider;
    f_2 provideVideoAssortExplanationPageUseCaseProvider;
    f_2 provideVideoAssortExplanationStoreProvider;
    f_2 provideVideoAssortExplanationUseCaseProvider;
    f_2 provideVideoAssortResultBaseStoreProvider;
    f_2 provideVideoAssortStoreProvider;
    f_2 provideVideoWithPhraseExplanationStoreProvider;
    f_2 provideVideoWithPhraseStoreProvider;
    /**
     * Always equal to this. It lets code that takes a FragmentCImpl argument, such as the static
     * module getters, be handed this component through the same name used everywhere else.
     */
    private final FragmentCImpl fragmentCImpl = this;
    /**
     * Repositories and other singleton-level objects are read through this link. It is final, so a
     * fragment component stays bound to the singleton it was made with.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * The activity-level dispatcher, disposable and achievement store used by cases 24, 33 and 95
     * are read through this link. It is final, like the singleton link.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * One provider class serves every binding of this fragment component. The int id picks the
     * case in get0, so a provider made with id 47 always builds the after-study-review presenter
     * and nothing else. Ids and cases must stay in step. If one side is renumbered without the
     * other, a field hands out an object of another type, and that only fails at the cast where
     * the value is first used.
     */
    private static final class SwitchingProvider<T> implements f_2 {
      private final SingletonCImpl singletonCImpl;
      private final ActivityCImpl activityCImpl;
      private final FragmentCImpl fragmentCImpl;
      /**
       * Valid ids run from 0 through 99. Any other value falls to the default branch and throws
       * AssertionError carrying the id.
       */
      private final int id;

      // Builds the binding selected by this provider's id.
      private T get0() {
        // Each case reads its dependencies from provider fields or component methods when get0
        // runs, not when the provider was created. Every field a case reads must already be
        // assigned by then, or the get() call on it throws NullPointerException. Java evaluates
        // arguments left to right, so in case 0 the dispatcher is fetched before the use case, and
        // the use case before the store. The (T) casts are unchecked, so an id paired with the
        // wrong expected type shows up as ClassCastException at the caller, not here.
        switch (id) {
          case 0:
          // The presenter's use case comes from a direct call to deleteAccountUseCase(), not from
          // a field, so each build calls that method again. The dispatcher and store fields are
          // read before and after that call, in argument order.
          return (T) DeleteAccountModule_ProvideDeleteAccountPresenterFactory.provideDeleteAccountPresenter(FragmentCImpl.getDeleteAccountModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider.get(), fragmentCImpl.deleteAccountUseCase(), (DeleteAccountStore) fragmentCImpl.provideDeleteAccountStoreProvider.get());

          case 1:
          return (T) DeleteAccountModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getDeleteAccountModule(fragmentCImpl));

          case 2:
          return (T) DeleteAccountModule_ProvideDeleteAccountStoreFactory.provideDeleteAccountStore(FragmentCImpl.getDeleteAccountModule(fragmentCImpl));

          case 3:
          // The bundle and the use case in case 5 both read provideFluxDispatcherProvider2 and
          // provideAccountInfoStoreProvider. The bundle's dispatcher and store are whatever those
          // two fields return. If either field built a fresh object on each get, the bundle and
          // the use case inside it would not share that object.
          return (T) ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory.provideExpiredPlansFragmentDiBundle(FragmentCImpl.getExpiredPlansFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (AccountInfoUseCase) fragmentCImpl.provideAccountInfoUseCaseProvider.get(), (AccountInfoStore) fragmentCImpl.provideAccountInfoStoreProvider.get());

          case 4:
          return (T) CommonFragmentModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getCommonFragmentModule(fragmentCImpl));

          case 5:
          // The account repository comes from the singleton component, not from this fragment
          // component. The dispatcher and store fields match the ones case 3 reads.
          return (T) AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory.provideAccountInfoUseCase(FragmentCImpl.getAccountInfoFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (AccountInfoStore) fragmentCImpl.provideAccountInfoStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());

          case 6:
          return (T) AccountInfoFragmentModule_ProvideAccountInfoStoreFactory.provideAccountInfoStore(FragmentCImpl.getAccountInfoFragmentModule(fragmentCImpl));

          case 7:
          return (T) GoalSettingFragmentModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getGoalSettingFragmentModule(fragmentCImpl));

          case 8:
          return (T) GoalSettingFragmentModule_ProvideDisposableFactory.provideDisposable(FragmentCImpl.getGoalSettingFragmentModule(fragmentCImpl));

          case 9:
          return (T) GoalSettingFragmentModule_ProvideGoalSettingStoreFactory.provideGoalSettingStore(FragmentCImpl.getGoalSettingFragmentModule(fragmentCImpl));

          case 10:
          // The presenter takes two account-manage arguments, each from its own call to
          // syncAccountManageUseCase(). Whether they are one object depends on that method. The
          // use-case handler is also built by a direct factory call on every run of this case.
          return (T) AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory.provideAccountInfoPresenter(FragmentCImpl.getAccountInfoFragmentModule(fragmentCImpl), singletonCImpl.sendAllDataUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncAccountManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 11:
          return (T) AccountStorageFragmentModule_ProvideStoreFactory.provideStore(FragmentCImpl.getAccountStorageFragmentModule(fragmentCImpl));

          case 12:
          return (T) NoticeListFragmentModule_ProvideNoticePresenterFactory.provideNoticePresenter(FragmentCImpl.getNoticeListFragmentModule(fragmentCImpl), (NoticeUseCase) singletonCImpl.provideNoticeGetNoticeListUseCaseProvider.get(), (FluxDispatcher) singletonCImpl.provideNoticeDispatcherProvider.get());

          case 13:
          // This mixes two singleton repositories with this fragment's dispatcher and
          // plan-comparison store. The store field must be assigned before this provider is first
          // asked.
          return (T) PlanComparisonFragmentModule_ProvidePlanComparisonUseCaseFactory.providePlanComparisonUseCase(FragmentCImpl.getPlanComparisonFragmentModule(fragmentCImpl), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get(), (SubscriptionRepository) singletonCImpl.provideSubscriptionRepositoryProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (PlanComparisonStore) fragmentCImpl.providePlanComparisonStoreProvider.get());

          case 14:
          return (T) PlanComparisonFragmentModule_ProvidePlanComparisonStoreFactory.providePlanComparisonStore(FragmentCImpl.getPlanComparisonFragmentModule(fragmentCImpl));

          case 15:
          // The sign-in presenter reads provideFluxDispatcherProvider4 rather than field 2.
          // Changing the suffix changes which dispatcher it sends through. The use case comes from
          // a direct method call, so each build calls socialSignInUseCase() again.
          return (T) SocialSignInModule_ProvideSocialSignInPresenterFactory.provideSocialSignInPresenter(FragmentCImpl.getSocialSignInModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider4.get(), fragmentCImpl.socialSignInUseCase(), (SocialSignInStore) fragmentCImpl.provideSocialSignInStoreProvider.get());

          case 16:
          return (T) SocialSignInModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getSocialSignInModule(fragmentCImpl));

          case 17:
          return (T) SocialSignInModule_ProvideSocialSignInStoreFactory.provideSocialSignInStore(FragmentCImpl.getSocialSignInModule(fragmentCImpl));

          case 18:
          // The bundle and the use case in case 20 both read provideFluxDispatcherProvider5 and
          // provideUsingPlanStoreProvider. Keeping these reads identical in both cases is what
          // lets the bundle's use case and the bundle itself work against the same dispatcher and
          // store. This holds only as long as those fields return one object per get.
          return (T) UsingPlanFragmentModule_ProvideUsingPlanFragmentDiBundleFactory.provideUsingPlanFragmentDiBundle(FragmentCImpl.getUsingPlanFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider5.get(), (UsingPlanUseCase) fragmentCImpl.provideUsingPlanUseCaseProvider.get(), (UsingPlanStore) fragmentCImpl.provideUsingPlanStoreProvider.get());

          case 19:
          return (T) UsingPlanFragmentModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getUsingPlanFragmentModule(fragmentCImpl));

          case 20:
          // This reads the same dispatcher field (suffix 5) and store field as case 18. Changing
          // either read here without changing case 18 splits the use case from its bundle.
          return (T) UsingPlanFragmentModule_ProvideUsingPlanUseCaseFactory.provideUsingPlanUseCase(FragmentCImpl.getUsingPlanFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider5.get(), (UsingPlanStore) fragmentCImpl.provideUsingPlanStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get());

          case 21:
          return (T) UsingPlanFragmentModule_ProvideUsingPlanStoreFactory.provideUsingPlanStore(FragmentCImpl.getUsingPlanFragmentModule(fragmentCImpl));

          case 22:
          return (T) LearningRecordByBookFragmentModule_ProvideLearningRecordStoreFactory.provideLearningRecordStore(FragmentCImpl.getLearningRecordByBookFragmentModule(fragmentCImpl));

          case 23:
          return (T) AchievementCalendarFragmentModule_ProvideHistoryRecordStoreFactory.provideHistoryRecordStore(FragmentCImpl.getAchievementCalendarFragmentModule(fragmentCImpl));

          case 24:
          // The achievement store is read from activityCImpl, so it belongs to the activity
          // component rather than this fragment. The dispatcher is this fragment's field 2. The
          // operation-log use case is built by a direct factory call each time this case runs.
          return (T) AchievementCalendarFragmentModule_ProvideCalendarUseCaseFactory.provideCalendarUseCase(FragmentCImpl.getAchievementCalendarFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (AchievementStore) activityCImpl.provideAchievementStoreProvider.get(), (AchievementRepository) singletonCImpl.provideAchievementRepositoryProvider.get(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), (LearningRecordPrefUseCase) singletonCImpl.provideLearningRecordPrefUseCaseProvider.get());

          case 25:
          // Unlike the dispatcher-first order used by most cases, the arguments here follow this
          // factory's parameters: repositories first, then the store, then the dispatcher. Each
          // one is cast to a distinct type, so a reordering that mixed types would not compile.
          return (T) LearningRecordByBookFragmentModule_ProvideLearningRecordUseCaseFactory.provideLearningRecordUseCase(FragmentCImpl.getLearningRecordByBookFragmentModule(fragmentCImpl), (LearningRecordRepository) singletonCImpl.provideLearningRecordRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (LearningRecordStore) fragmentCImpl.provideLearningRecordStoreProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get());

          case 26:
          // Five repositories come from the singleton component. The history-record store and the
          // dispatcher come from this fragment's fields.
          return (T) AchievementCalendarFragmentModule_ProvideHistoryRecordUseCaseFactory.provideHistoryRecordUseCase(FragmentCImpl.getAchievementCalendarFragmentModule(fragmentCImpl), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (MyWordRepository) singletonCImpl.provideMyWordRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (HistoryRecordStore) fragmentCImpl.provideHistoryRecordStoreProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get());

          case 27:
          return (T) BookDetailChildFragmentModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getBookDetailChildFragmentModule(fragmentCImpl));

          case 28:
          return (T) BookDetailChildFragmentModule_ProvideDisposableFactory.provideDisposable(FragmentCImpl.getBookDetailChildFragmentModule(fragmentCImpl));

          case 29:
          return (T) BookDetailChildFragmentModule_ProvideBookDetailChildStoreFactory.provideBookDetailChildStore(FragmentCImpl.getBookDetailChildFragmentModule(fragmentCImpl));

          case 30:
          return (T) ChatRobbyFragmentModule_ProvideChatRobbyStoreFactory.provideChatRobbyStore(FragmentCImpl.getChatRobbyFragmentModule(fragmentCImpl));

          case 31:
          return (T) ChatFragmentModule_ProvideChatRoomStoreFactory.provideChatRoomStore(FragmentCImpl.getChatFragmentModule(fragmentCImpl));

          case 32:
          return (T) ConversationLessonListFragmentModule_ProvideConversationLessonListStoreFactory.provideConversationLessonListStore(FragmentCImpl.getConversationLessonListFragmentModule(fragmentCImpl));

          case 33:
          // Unlike most cases here, the dispatcher and the f8.a_2 argument come from
          // activityCImpl. This lesson-list use case therefore talks to the activity's dispatcher.
          // Its lesson-list store still comes from this fragment component.
          return (T) TaskConversationHomeFragmentModule_ProvideConversationTaskLessonListUseCaseFactory.provideConversationTaskLessonListUseCase(FragmentCImpl.getTaskConversationHomeFragmentModule(fragmentCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (ConversationLessonListStore) fragmentCImpl.provideConversationLessonListStoreProvider.get(), (f8.a_2) activityCImpl.provideDisposableProvider.get(), (ConversationTaskRepository) singletonCImpl.provideConversationTaskRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());

          case 34:
          return (T) ConversationTrainingFragmentModule_ProvideConversationUserInfoStoreFactory.provideConversationUserInfoStore(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl));

          case 35:
          // This use case and the one in case 97 read the same settings store field,
          // provideConversationSettingsStoreProvider. Here the dispatcher comes from
          // activityCImpl; in case 97 it comes from this fragment's
          // provideFluxDispatcherProvider2. The two bindings differ only in that dispatcher source
          // and in the module that builds them.
          return (T) TaskConversationHomeFragmentModule_ProvideConversationUserSettingUseCaseFactory.provideConversationUserSettingUseCase(FragmentCImpl.getTaskConversationHomeFragmentModule(fragmentCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), (ConversationUserSettingStore) fragmentCImpl.provideConversationSettingsStoreProvider.get());

          case 36:
          // The field holding this store is named provideConversationSettingsStoreProvider, but
          // cases 35 and 97 cast its value to ConversationUserSettingStore. Trace it by the field
          // name, not by the type name.
          return (T) ConversationUserSettingFragmentModule_ProvideConversationSettingsStoreFactory.provideConversationSettingsStore(FragmentCImpl.getConversationUserSettingFragmentModule(fragmentCImpl));

          case 37:
          return (T) ConversationHomeFragmentModule_ProvideConversationHomeStoreFactory.provideConversationHomeStore(FragmentCImpl.getConversationHomeFragmentModule(fragmentCImpl));

          case 38:
          return (T) FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordsStoreFactory.provideFreeWritingTaskRecordsStore(FragmentCImpl.getFreeWritingCorrectionResultFragmentModule(fragmentCImpl));

          case 39:
          return (T) PronounceFragmentModule_ProvideStoreFactory.provideStore(FragmentCImpl.getPronounceFragmentModule(fragmentCImpl));

          case 40:
          return (T) FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationStoreFactory.provideFreeWritingExplanationStore(FragmentCImpl.getFreeWritingExplanationFragmentModule(fragmentCImpl));

          case 41:
          // All three dependencies come from the singleton component. Two of them are direct
          // method calls, so they run again on every build of this presenter.
          return (T) ContentsExplanationPageFragmentModule_ProvideContentsExplanationPagePresenterFactory.provideContentsExplanationPagePresenter(FragmentCImpl.getContentsExplanationPageFragmentModule(fragmentCImpl), singletonCImpl.syncManageMemoUseCase(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), singletonCImpl.syncMyWordManageUseCase());

          case 42:
          return (T) SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory.provideSpeechChoiceExplanationStore(FragmentCImpl.getSpeechChoiceExplanationFragmentModule(fragmentCImpl));

          case 43:
          return (T) VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationPresenterFactory.provideVideoWithPhraseExplanationPresenter(FragmentCImpl.getVideoWithPhraseExplanationFragmentModule(fragmentCImpl), fragmentCImpl.videoWithPhraseExplanationUseCase(), (VideoWithPhraseExplanationStore) fragmentCImpl.provideVideoWithPhraseExplanationStoreProvider.get());

          case 44:
          return (T) VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationStoreFactory.provideVideoWithPhraseExplanationStore(FragmentCImpl.getVideoWithPhraseExplanationFragmentModule(fragmentCImpl));

          case 45:
          return (T) WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory.provideWritingExplanationStore(FragmentCImpl.getWritingExplanationFragmentModule(fragmentCImpl));

          case 46:
          return (T) AfterStudyReviewFragmentModule_ProvideAfterStudyReviewStoreFactory.provideAfterStudyReviewStore(FragmentCImpl.getAfterStudyReviewFragmentModule(fragmentCImpl));

          case 47:
          return (T) AfterStudyReviewFragmentModule_ProvideAfterStudyReviewBasePresenterFactory.provideAfterStudyReviewBasePresenter(FragmentCImpl.getAfterStudyReviewFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), fragmentCImpl.afterStudyReviewUseCase(), (AfterStudyReviewStore) fragmentCImpl.provideAfterStudyReviewStoreProvider.get());

          case 48:
          // The repeating presenter reads provideAfterStudyReviewStoreProvider2 and casts the
          // value to AfterStudyReviewRepeatingStore. Case 47 reads the unsuffixed field as
          // AfterStudyReviewStore. The suffix is the only thing separating the two, so swapping
          // them fails with ClassCastException unless one store type extends the other.
          return (T) AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewBaseRepeatingPresenterFactory.provideAfterStudyReviewBaseRepeatingPresenter(FragmentCImpl.getAfterStudyReviewRepeatingFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), fragmentCImpl.afterStudyReviewRepeatingUseCase(), (AfterStudyReviewRepeatingStore) fragmentCImpl.provideAfterStudyReviewStoreProvider2.get());

          case 49:
          // This factory method has the same name as the one in case 46,
          // provideAfterStudyReviewStore. Only the module class prefix, the repeating one here,
          // tells the two bindings apart.
          return (T) AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewStoreFactory.provideAfterStudyReviewStore(FragmentCImpl.getAfterStudyReviewRepeatingFragmentModule(fragmentCImpl));

          case 50:
          return (T) AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionStoreFactory.provideAudioRecognitionStore(FragmentCImpl.getAudioRecognitionCorrectionResultModule(fragmentCImpl));

          case 51:
          return (T) AudioRecognitionFragmentModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getAudioRecognitionFragmentModule(fragmentCImpl));

          case 52:
          return (T) AudioRecognitionFragmentModule_ProvideDisposableFactory.provideDisposable(FragmentCImpl.getAudioRecognitionFragmentModule(fragmentCImpl));

          case 53:
          return (T) AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyStoreFactory.provideAudioRecognitionStudyStore(FragmentCImpl.getAudioRecognitionFragmentModule(fragmentCImpl));

          case 54:
          return (T) AudioRecognition2FragmentModule_ProvideAudioRecognition2StoreFactory.provideAudioRecognition2Store(FragmentCImpl.getAudioRecognition2FragmentModule(fragmentCImpl));

          case 55:
          return (T) PhrasePreviewModule_ProvidePhrasePreviewStoreFactory.providePhrasePreviewStore(FragmentCImpl.getPhrasePreviewModule(fragmentCImpl));

          case 56:
          return (T) FreeWritingFragmentModule_ProvideFreeWritingStoreFactory.provideFreeWritingStore(FragmentCImpl.getFreeWritingFragmentModule(fragmentCImpl));

          case 57:
          return (T) AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportStoreFactory.provideAiExplanationBugReportStore(FragmentCImpl.getAiExplanationBugReportDialogFragmentModule(fragmentCImpl));

          case 58:
          return (T) MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory.provideMoviePhraseDictionaryContextMenuStore(FragmentCImpl.getMoviePhraseDictionaryContextMenuModule(fragmentCImpl));

          case 59:
          return (T) MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyStoreFactory.provideMoviePhraseStudyStore(FragmentCImpl.getMoviePhraseStudyFragmentModule(fragmentCImpl));

          case 60:
          return (T) MoviePhraseListModule_ProvideMoviePhraseListStoreFactory.provideMoviePhraseListStore(FragmentCImpl.getMoviePhraseListModule(fragmentCImpl));

          case 61:
          return (T) MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoStoreFactory.provideMoviePhraseMemoStore(FragmentCImpl.getMoviePhraseMemoFragmentModule(fragmentCImpl));

          case 62:
          // The store field is read before resultVideoUseCase() is called, because Java evaluates
          // arguments left to right. The study-time use case comes from the singleton component.
          return (T) ResultVideoWithReadingFragmentModule_ProvideResultVideoWithReadingPresenterFactory.provideResultVideoWithReadingPresenter(FragmentCImpl.getResultVideoWithReadingFragmentModule(fragmentCImpl), (ResultVideoStore) fragmentCImpl.provideResultVideoStoreProvider.get(), fragmentCImpl.resultVideoUseCase(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get());

          case 63:
          return (T) ResultVideoWithReadingFragmentModule_ProvideResultVideoStoreFactory.provideResultVideoStore(FragmentCImpl.getResultVideoWithReadingFragmentModule(fragmentCImpl));

          case 64:
          return (T) SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyStoreFactory.provideSimpleMovieStudyStore(FragmentCImpl.getSimpleMovieStudyFragmentModule(fragmentCImpl));

          case 65:
          return (T) SpeechChoiceFragmentModule_ProvideSpeechChoiceStoreFactory.provideSpeechChoiceStore(FragmentCImpl.getSpeechChoiceFragmentModule(fragmentCImpl));

          case 66:
          // syncMyWordManageUseCase() is called directly here, as in cases 41, 68, 76, 83, 84 and
          // 87. Each of those cases calls it again whenever it runs. The video-assort use case is
          // likewise a direct method call, not a field read.
          return (T) VideoAssortFragmentModule_ProvideVideoAssortPresenterFactory.provideVideoAssortPresenter(FragmentCImpl.getVideoAssortFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), fragmentCImpl.videoAssortUseCase(), singletonCImpl.syncMyWordManageUseCase(), (VideoAssortStore) fragmentCImpl.provideVideoAssortStoreProvider.get());

          case 67:
          return (T) VideoAssortFragmentModule_ProvideVideoAssortStoreFactory.provideVideoAssortStore(FragmentCImpl.getVideoAssortFragmentModule(fragmentCImpl));

          case 68:
          return (T) VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationPresenterFactory.provideVideoAssortExplanationPresenter(FragmentCImpl.getVideoAssortExplanationFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (VideoAssortExplanationUseCase) fragmentCImpl.provideVideoAssortExplanationUseCaseProvider.get(), singletonCImpl.syncMyWordManageUseCase(), (VideoAssortExplanationStore) fragmentCImpl.provideVideoAssortExplanationStoreProvider.get());

          case 69:
          // The use case and the presenter in case 68 both read
          // provideVideoAssortExplanationStoreProvider and the field-2 dispatcher. This ties the
          // presenter to the store its use case writes through. The twelve arguments follow the
          // factory's parameter order, with the study-time use case and the onboard repository
          // last.
          return (T) VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationUseCaseFactory.provideVideoAssortExplanationUseCase(FragmentCImpl.getVideoAssortExplanationFragmentModule(fragmentCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (BookmarkRepository) singletonCImpl.provideBookmarkRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (AcquireStatusRepository) singletonCImpl.provideAcquireStatusRepositoryProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (VideoAssortExplanationStore) fragmentCImpl.provideVideoAssortExplanationStoreProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), (OnboardRepository) singletonCImpl.provideOnboardRepositoryProvider.get());

          case 70:
          return (T) VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationStoreFactory.provideVideoAssortExplanationStore(FragmentCImpl.getVideoAssortExplanationFragmentModule(fragmentCImpl));

          case 71:
          // The page presenter reads its use case from
          // provideVideoAssortExplanationPageUseCaseProvider. Case 66, by contrast, builds its use
          // case with a direct call. The store field read here is also the one case 72 reads.
          return (T) VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPagePresenterFactory.provideVideoAssortExplanationPagePresenter(FragmentCImpl.getVideoAssortExplanationPageFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (VideoAssortExplanationPageUseCase) fragmentCImpl.provideVideoAssortExplanationPageUseCaseProvider.get(), (VideoAssortExplanationPageStore) fragmentCImpl.provideVideoAssortExplanationPageStoreProvider.get());

          case 72:
          return (T) VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageUseCaseFactory.provideVideoAssortExplanationPageUseCase(FragmentCImpl.getVideoAssortExplanationPageFragmentModule(fragmentCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (MemoRepository) singletonCImpl.provideMemoRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (AcquireStatusRepository) singletonCImpl.provideAcquireStatusRepositoryProvider.get(), (BookmarkRepository) singletonCImpl.provideBookmarkRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (VideoAssortExplanationPageStore) fragmentCImpl.provideVideoAssortExplanationPageStoreProvider.get());

          case 73:
          return (T) VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageStoreFactory.provideVideoAssortExplanationPageStore(FragmentCImpl.getVideoAssortExplanationPageFragmentModule(fragmentCImpl));

          case 74:
          return (T) VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBasePresenterFactory.provideVideoAssortResultBasePresenter(FragmentCImpl.getVideoAssortResultBaseFragmentModule(fragmentCImpl), fragmentCImpl.videoAssortResultBaseUseCase(), (LearningRecordPrefUseCase) singletonCImpl.provideLearningRecordPrefUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (VideoAssortResultBaseStore) fragmentCImpl.provideVideoAssortResultBaseStoreProvider.get());

          case 75:
          return (T) VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory.provideVideoAssortResultBaseStore(FragmentCImpl.getVideoAssortResultBaseFragmentModule(fragmentCImpl));

          case 76:
          return (T) VideoWithPhraseFragmentModule_ProvideVideoWithPhrasePresenterFactory.provideVideoWithPhrasePresenter(FragmentCImpl.getVideoWithPhraseFragmentModule(fragmentCImpl), fragmentCImpl.videoWithPhraseUseCase(), singletonCImpl.syncMyWordManageUseCase(), (VideoWithPhraseStore) fragmentCImpl.provideVideoWithPhraseStoreProvider.get());

          case 77:
          return (T) VideoWithPhraseFragmentModule_ProvideVideoWithPhraseStoreFactory.provideVideoWithPhraseStore(FragmentCImpl.getVideoWithPhraseFragmentModule(fragmentCImpl));

          case 78:
          return (T) SpeedRateSettingFragmentModule_ProvideSpeedRateSettingUseCaseFactory.provideSpeedRateSettingUseCase(FragmentCImpl.getSpeedRateSettingFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (StudySettingRepository) singletonCImpl.provideStudySettingRepositoryProvider.get());

          case 79:
          // Both this case and case 92 produce a StudyTopVideoStore, but from different modules:
          // VideoWithReadingFragmentModule here and StudyTopVideoFragmentModule there. They are
          // separate bindings with separate ids.
          return (T) VideoWithReadingFragmentModule_ProvideStudyTopVideoStoreFactory.provideStudyTopVideoStore(FragmentCImpl.getVideoWithReadingFragmentModule(fragmentCImpl));

          case 80:
          return (T) VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetStoreFactory.provideVideoDownloadSettingSheetStore(FragmentCImpl.getVideoDownloadSettingSheetFragmentModule(fragmentCImpl));

          case 81:
          return (T) WordTestFragmentModule_ProvideWordTestStoreFactory.provideWordTestStore(FragmentCImpl.getWordTestFragmentModule(fragmentCImpl));

          case 82:
          return (T) WritingFragmentModule_ProvideStoreFactory.provideStore(FragmentCImpl.getWritingFragmentModule(fragmentCImpl));

          case 83:
          // Six of the seven arguments are direct calls, either on singletonCImpl or on factories
          // given the singleton's UseCaseModule. All of them run again on each build of this
          // presenter. Nothing here reads a fragment field.
          return (T) ContentsStudyTopFragmentModule_ProvideStudyTopVerticalPresenterFactory.provideStudyTopVerticalPresenter(FragmentCImpl.getContentsStudyTopFragmentModule(fragmentCImpl), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.manageNarrowDownConditionUseCase(), UseCaseModule_ProvideNarrowDownUseCaseFactory.provideNarrowDownUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.syncManageDownloadFileUseCase(), singletonCImpl.updateContentsStatusUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 84:
          // The flat-list presenter reads dispatcher field 8 and
          // provideCompositeDisposableProvider. The use case in case 87 reads the same pair, not
          // the field-2 dispatcher that most cases use. Both cases must change together to keep
          // the presenter and its use case on one dispatcher.
          return (T) StudyTopFlatListFragmentModule_ProvideStudyTopFlatListPresenterFactory.provideStudyTopFlatListPresenter(FragmentCImpl.getStudyTopFlatListFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider8.get(), (f8.a_2) fragmentCImpl.provideCompositeDisposableProvider.get(), (StudyTopFlatListUseCase) fragmentCImpl.provideStudyTopFlatListUseCaseProvider.get(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.manageNarrowDownConditionUseCase(), singletonCImpl.syncMyWordManageUseCase());

          case 85:
          return (T) StudyTopFlatListFragmentModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getStudyTopFlatListFragmentModule(fragmentCImpl));

          case 86:
          return (T) StudyTopFlatListFragmentModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(FragmentCImpl.getStudyTopFlatListFragmentModule(fragmentCImpl));

          case 87:
          // This factory takes twelve arguments, in the order of its parameter list. Because each
          // is cast to a named type, a misplaced argument of a different type fails to compile
          // rather than at run time. The Context comes from the singleton component's
          // provideContextProvider, not from anything fragment-scoped.
          return (T) StudyTopFlatListFragmentModule_ProvideStudyTopFlatListUseCaseFactory.provideStudyTopFlatListUseCase(FragmentCImpl.getStudyTopFlatListFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider8.get(), (StudyTopFlatListStore) fragmentCImpl.provideStudyTopFlatListStoreProvider.get(), (f8.a_2) fragmentCImpl.provideCompositeDisposableProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), singletonCImpl.syncMyWordManageUseCase(), (Context) singletonCImpl.provideContextProvider.get(), singletonCImpl.updateContentsStatusUseCase(), singletonCImpl.manageNarrowDownConditionUseCase());

          case 88:
          return (T) StudyTopFlatListFragmentModule_ProvideStudyTopFlatListStoreFactory.provideStudyTopFlatListStore(FragmentCImpl.getStudyTopFlatListFragmentModule(fragmentCImpl));

          case 89:
          return (T) StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewStoreFactory.provideStudyTopModeReviewStore(FragmentCImpl.getStudyTopModeReviewFragmentModule(fragmentCImpl));

          case 90:
          // The narrow-down condition use case comes from the singleton component. The study-top
          // base use case comes from a direct fragment method call. The presenter's dispatcher and
          // store come from fragment fields.
          return (T) StudyTopBaseModule_ProvideStudyTopBasePresenterFactory.provideStudyTopBasePresenter(FragmentCImpl.getStudyTopBaseModule(fragmentCImpl), singletonCImpl.manageNarrowDownConditionUseCase(), fragmentCImpl.studyTopBaseUseCase(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (StudyTopBaseStore) fragmentCImpl.provideStudyTopBaseStoreProvider.get());

          case 91:
          return (T) StudyTopBaseModule_ProvideStudyTopBaseStoreFactory.provideStudyTopBaseStore(FragmentCImpl.getStudyTopBaseModule(fragmentCImpl));

          case 92:
          // This is the second StudyTopVideoStore binding, separate from case 79, which uses the
          // video-with-reading module.
          return (T) StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory.provideStudyTopVideoStore(FragmentCImpl.getStudyTopVideoFragmentModule(fragmentCImpl));

          case 93:
          return (T) ConversationFeedbackFragmentModule_ProvideConversationFeedbackStoreFactory.provideConversationFeedbackStore(FragmentCImpl.getConversationFeedbackFragmentModule(fragmentCImpl));

          case 94:
          // The feedback use case reads the same feedback store field as any other case that takes
          // ConversationFeedbackStore from this fragment. The repositories come from the singleton
          // component.
          return (T) ConversationFeedbackFragmentModule_ProvideConversationFeedbackUseCaseFactory.provideConversationFeedbackUseCase(FragmentCImpl.getConversationFeedbackFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (ConversationFeedbackStore) fragmentCImpl.provideConversationFeedbackStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get());

          case 95:
          // Like case 33, this reads its dispatcher and f8.a_2 argument from activityCImpl. The
          // lesson-list store and the user-info store come from this fragment. The user-info store
          // field is the same one case 99 reads, so both use cases see whatever that field
          // returns.
          return (T) ConversationLessonListFragmentModule_ProvideConversationLessonListUseCaseFactory.provideConversationLessonListUseCase(FragmentCImpl.getConversationLessonListFragmentModule(fragmentCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (ConversationLessonListStore) fragmentCImpl.provideConversationLessonListStoreProvider.get(), (ConversationUserInfoStore) fragmentCImpl.provideConversationUserInfoStoreProvider.get(), (f8.a_2) activityCImpl.provideDisposableProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());

          case 96:
          // The onboarding presenter reads its use case from
          // provideConversationUserSettingUseCaseProvider2. Whichever id that field's provider was
          // created with decides which variant the presenter gets: the activity-dispatcher one
          // (case 35) or the fragment-dispatcher one (case 97).
          return (T) ConversationUserSettingFragmentModule_ProvideConversationOnboardingPresenterFactory.provideConversationOnboardingPresenter(FragmentCImpl.getConversationUserSettingFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (ConversationUserSettingUseCase) fragmentCImpl.provideConversationUserSettingUseCaseProvider2.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 97:
          return (T) ConversationUserSettingFragmentModule_ProvideConversationUserSettingUseCaseFactory.provideConversationUserSettingUseCase(FragmentCImpl.getConversationUserSettingFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), (ConversationUserSettingStore) fragmentCImpl.provideConversationSettingsStoreProvider.get());

          case 98:
          // This presenter reads four conversation use-case fields from this fragment plus the
          // learning-settings use case from the singleton component. Every one of those fields
          // must be assigned before the first get on this provider.
          return (T) ConversationTrainingFragmentModule_ProvideConversationTrainingPresenterFactory.provideConversationTrainingPresenter(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (ConversationUseCase) fragmentCImpl.provideConversationUseCaseProvider.get(), (ConversationPronounceUseCase) fragmentCImpl.provideConversationPronounceUseCaseProvider.get(), (ConversationFeedbackUseCase) fragmentCImpl.provideConversationFeedbackUseCaseProvider.get(), (ConversationFreeTalkUseCase) fragmentCImpl.provideConversationFreeTalkUseCaseProvider.get(), (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 99:
          // This use case reads the theme, scenario, training and user-info store fields. The
          // user-info field is shared with case 95. The Context comes from the singleton
          // component. Arguments follow the factory's parameter order.
          return (T) ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory.provideConversationUseCase(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), (ConversationThemeStore) fragmentCImpl.provideConversationThemeStoreProvider.get(), (ConversationScenarioStore) fragmentCImpl.provideConversationScenarioStoreProvider.get(), (ConversationTrainingStore) fragmentCImpl.provideConversationTrainingStoreProvider.get(), (ConversationUserInfoStore) fragmentCImpl.provideConversationUserInfoStoreProvider.get(), (Context) singletonCImpl.provideContextProvider.get());

          // Only an id with no matching case reaches this line. It throws AssertionError with the
          // offending id instead of returning null, so the failure points at the bad provider
          // rather than at some later null dereference in a caller.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
