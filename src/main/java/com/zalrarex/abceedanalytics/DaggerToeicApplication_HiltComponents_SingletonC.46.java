package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.data.repository.HomeRepository;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.V1ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingResultApplyDiagnostics;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendUseCase;
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthOnlySignInFragment;
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditV3Fragment;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoFragment;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListFragment;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStorageFragment;
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginFragment;
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordFragment;
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragment;
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragment;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.AudioPlayerFragment;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.BatchAddToMyWordFilterFragment;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPartFragment;
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionTabFragment;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragment;
import com.zalrarex.abceedanalytics.presentation.book.search.result.BookSearchResultFragment;
import com.zalrarex.abceedanalytics.presentation.book.search.trend.BookSearchTrendFragment;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3Fragment;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.CategoryMoreBooksFragment;
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultFilterRoomFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultFilterUserFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultMessageFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultRoomFragment;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.CategoryExplanationSheetFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBaseFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2Fragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.AiExplanationBugReportDialogFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.BrushUpPopupFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex.BookIndexFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackDialogFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.result.ConversationTrainingResultFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsFragment;
import com.zalrarex.abceedanalytics.presentation.dict.detail.BookDictionaryBrowsingFragment;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragment;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationFreeTalkHomeFragment;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeContentFragment;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragment;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkListFragment;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentModule_ProvideHomeFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentModule_ProvideHomeUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.mockExam.AmountSelectionFragment;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsBaseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsBaseFragmentModule_ProvideHomeBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsBaseFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsPageFragmentModule;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsPageFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.ConversationLevelTestFragment;

/**
 * Top-level dependency graph for the application. Only its fragment-scoped part appears here; it
 * is reached through the nested FragmentCImpl.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It supplies the objects a fragment needs, drawing on its own fields,
   * on activityCImpl for activity-wide bindings, and on singletonCImpl for app-wide ones. One
   * instance serves one fragment's graph, so values read from its fields are shared only by calls
   * on that same instance.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * These holder fields must be assigned before any accessor below runs, because each accessor
     * calls get() on them directly. An unset field surfaces as a NullPointerException inside the
     * accessor, not at construction.
     */
    f_2 provideCalendarUseCaseProvider;

    f_2 provideDisposableProvider;

    /**
     * Home accessors read provideFluxDispatcherProvider2, and goalSettingUseCase() reads
     * provideFluxDispatcherProvider3. Swapping one for the other moves that feature onto a
     * different field's dispatcher.
     */
    f_2 provideFluxDispatcherProvider2;

    f_2 provideFluxDispatcherProvider3;

    f_2 provideGoalSettingStoreProvider;

    f_2 provideHomeStoreProvider;

    f_2 provideMovieSimplePhraseRecommendUseCaseProvider;

    /**
     * Parent components. They are held, not owned, so this instance must not outlive the activity
     * graph it reads from.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Module instances are passed as the first argument to each module factory call below. Without
     * them the module methods cannot be invoked.
     */
    private final HomeFragmentModule homeFragmentModule;

    private final GoalSettingFragmentModule goalSettingFragmentModule;

    private final HomeNewsBaseFragmentModule homeNewsBaseFragmentModule;

    private final HomeNewsPageFragmentModule homeNewsPageFragmentModule;

    /**
     * Each call goes back to the module factory. Nothing here caches the returned use case, so two
     * calls give the same object only if the module method or the field values make it so.
     */
    GoalSettingUseCase goalSettingUseCase() {
      // The casts are needed because get() on these fields does not return the bound type. A field
      // holding the wrong kind of value fails here with a ClassCastException at call time, not at
      // build time. The argument order must match the parameter order of
      // provideGoalSettingUseCase.
      return GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory.provideGoalSettingUseCase(goalSettingFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider3.get(), (f8.a_2) provideDisposableProvider.get(), (GoalSettingStore) provideGoalSettingStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    /**
     * Each override hands the fragment to a matching method with a trailing 2. The fields are set
     * there, so changing what a fragment receives means editing that method, not this one.
     */
    @Override
    public void injectAccountEditV3Fragment(AccountEditV3Fragment fragment) {
      injectAccountEditV3Fragment2(fragment);
    }

    @Override
    public void injectAccountInfoFragment(AccountInfoFragment fragment) {
      injectAccountInfoFragment2(fragment);
    }

    @Override
    public void injectAccountInfoListFragment(AccountInfoListFragment fragment) {
      injectAccountInfoListFragment2(fragment);
    }

    @Override
    public void injectAccountLoginFragment(AccountLoginFragment fragment) {
      injectAccountLoginFragment2(fragment);
    }

    @Override
    public void injectAccountResetPasswordFragment(AccountResetPasswordFragment fragment) {
      injectAccountResetPasswordFragment2(fragment);
    }

    /**
     * Overrides with an empty body set nothing on the fragment. Any field such a fragment expects
     * from injection stays at its default value.
     */
    @Override
    public void injectAccountAuthOnlySignInFragment(
        AccountAuthOnlySignInFragment accountAuthOnlySignInFragment) {
    }

    @Override
    public void injectAccountStorageFragment(AccountStorageFragment fragment) {
      injectAccountStorageFragment2(fragment);
    }

    @Override
    public void injectAchievementCalendarFragment(AchievementCalendarFragment fragment) {
      injectAchievementCalendarFragment2(fragment);
    }

    @Override
    public void injectAddMyWordSheetFragment(AddMyWordSheetFragment fragment) {
      injectAddMyWordSheetFragment2(fragment);
    }

    @Override
    public void injectAfterStudyReviewBaseFragment(AfterStudyReviewBaseFragment fragment) {
      injectAfterStudyReviewBaseFragment2(fragment);
    }

    @Override
    public void injectAfterStudyReviewRepeatingFragment(AfterStudyReviewRepeatingFragment fragment) {
      injectAfterStudyReviewRepeatingFragment2(fragment);
    }

    @Override
    public void injectAiExplanationBugReportDialogFragment(AiExplanationBugReportDialogFragment fragment) {
      injectAiExplanationBugReportDialogFragment2(fragment);
    }

    @Override
    public void injectAlbumPartFragment(AlbumPartFragment fragment) {
      injectAlbumPartFragment2(fragment);
    }

    @Override
    public void injectAmountSelectionFragment(AmountSelectionFragment fragment) {
      injectAmountSelectionFragment2(fragment);
    }

    @Override
    public void injectAppealVideoDialogFragment(AppealVideoDialogFragment fragment) {
      injectAppealVideoDialogFragment2(fragment);
    }

    @Override
    public void injectAudioPlayerFragment(AudioPlayerFragment fragment) {
      injectAudioPlayerFragment2(fragment);
    }

    @Override
    public void injectAudioRecognitionFragment(AudioRecognitionFragment fragment) {
      injectAudioRecognitionFragment2(fragment);
    }

    @Override
    public void injectAudioRecognition2Fragment(AudioRecognition2Fragment fragment) {
      injectAudioRecognition2Fragment2(fragment);
    }

    @Override
    public void injectAudioRecognitionCorrectionResultFragment(AudioRecognitionCorrectionResultFragment fragment) {
      injectAudioRecognitionCorrectionResultFragment2(fragment);
    }

    @Override
    public void injectBatchAddToMyWordFilterFragment(BatchAddToMyWordFilterFragment fragment) {
      injectBatchAddToMyWordFilterFragment2(fragment);
    }

    @Override
    public void injectBookDetailChildFragment(BookDetailChildFragment fragment) {
      injectBookDetailChildFragment2(fragment);
    }

    @Override
    public void injectBookDictionaryBrowsingFragment(BookDictionaryBrowsingFragment fragment) {
      injectBookDictionaryBrowsingFragment2(fragment);
    }

    @Override
    public void injectBookIndexFragment(BookIndexFragment bookIndexFragment) {
    }

    @Override
    public void injectBookMockExamSelectionTabFragment(BookMockExamSelectionTabFragment fragment) {
      injectBookMockExamSelectionTabFragment2(fragment);
    }

    @Override
    public void injectBookSearchResultFragment(BookSearchResultFragment fragment) {
      injectBookSearchResultFragment2(fragment);
    }

    @Override
    public void injectBookSearchTrendFragment(BookSearchTrendFragment fragment) {
      injectBookSearchTrendFragment2(fragment);
    }

    @Override
    public void injectBookShelfV3Fragment(BookShelfV3Fragment fragment) {
      injectBookShelfV3Fragment2(fragment);
    }

    @Override
    public void injectBookMarkListFragment(BookMarkListFragment fragment) {
      injectBookMarkListFragment2(fragment);
    }

    @Override
    public void injectBrushUpPopupFragment(BrushUpPopupFragment fragment) {
      injectBrushUpPopupFragment2(fragment);
    }

    @Override
    public void injectCategoryExplanationSheetFragment(CategoryExplanationSheetFragment fragment) {
      injectCategoryExplanationSheetFragment2(fragment);
    }

    @Override
    public void injectContentsStudyTopFragment(ContentsStudyTopFragment fragment) {
      injectContentsStudyTopFragment2(fragment);
    }

    @Override
    public void injectCategoryMoreBooksFragment(CategoryMoreBooksFragment fragment) {
      injectCategoryMoreBooksFragment2(fragment);
    }

    @Override
    public void injectChatDestinationFragment(ChatDestinationFragment fragment) {
      injectChatDestinationFragment2(fragment);
    }

    @Override
    public void injectChatFragment(ChatFragment fragment) {
      injectChatFragment2(fragment);
    }

    @Override
    public void injectChatRobbyFragment(ChatRobbyFragment fragment) {
      injectChatRobbyFragment2(fragment);
    }

    @Override
    public void injectChatRobbySearchResultFilterRoomFragment(ChatRobbySearchResultFilterRoomFragment fragment) {
      injectChatRobbySearchResultFilterRoomFragment2(fragment);
    }

    @Override
    public void injectChatRobbySearchResultFilterUserFragment(ChatRobbySearchResultFilterUserFragment fragment) {
      injectChatRobbySearchResultFilterUserFragment2(fragment);
    }

    @Override
    public void injectChatRobbySearchResultMessageFragment(ChatRobbySearchResultMessageFragment fragment) {
      injectChatRobbySearchResultMessageFragment2(fragment);
    }

    @Override
    public void injectChatRobbySearchResultRoomFragment(ChatRobbySearchResultRoomFragment fragment) {
      injectChatRobbySearchResultRoomFragment2(fragment);
    }

    @Override
    public void injectContentsExplanationAudioBarFragment(ContentsExplanationAudioBarFragment fragment) {
      injectContentsExplanationAudioBarFragment2(fragment);
    }

    @Override
    public void injectContentsExplanationFragment(ContentsExplanationFragment fragment) {
      injectContentsExplanationFragment2(fragment);
    }

    @Override
    public void injectContentsExplanationPageFragment(ContentsExplanationPageFragment fragment) {
      injectContentsExplanationPageFragment2(fragment);
    }

    @Override
    public void injectConversationFeedbackDialogFragment(
        ConversationFeedbackDialogFragment fragment) {
      injectConversationFeedbackDialogFragment2(fragment);
    }

    @Override
    public void injectConversationFeedbackFragment(ConversationFeedbackFragment fragment) {
      injectConversationFeedbackFragment2(fragment);
    }

    @Override
    public void injectConversationFreeTalkHomeFragment(
        ConversationFreeTalkHomeFragment conversationFreeTalkHomeFragment) {
    }

    @Override
    public void injectConversationHomeContentFragment(
        ConversationHomeContentFragment conversationHomeContentFragment) {
      injectConversationHomeContentFragment2(conversationHomeContentFragment);
    }

    @Override
    public void injectConversationHomeFragment(ConversationHomeFragment conversationHomeFragment) {
      injectConversationHomeFragment2(conversationHomeFragment);
    }

    @Override
    public void injectConversationLessonListFragment(ConversationLessonListFragment fragment) {
      injectConversationLessonListFragment2(fragment);
    }

    @Override
    public void injectConversationLevelTestFragment(ConversationLevelTestFragment fragment) {
      injectConversationLevelTestFragment2(fragment);
    }

    @Override
    public void injectConversationOnboardingFragment(ConversationOnboardingFragment fragment) {
      injectConversationOnboardingFragment2(fragment);
    }

    @Override
    public void injectConversationScenarioFilterListFragment(ConversationScenarioFilterListFragment fragment) {
      injectConversationScenarioFilterListFragment2(fragment);
    }

    @Override
    public void injectConversationTrainingFragment(ConversationTrainingFragment fragment) {
      injectConversationTrainingFragment2(fragment);
    }

    @Override
    public void injectConversationTrainingResultFragment(ConversationTrainingResultFragment fragment) {
    }

    @Override
    public void injectConversationTrainingSettingsFragment(ConversationTrainingSettingsFragment fragment
        ) {
      injectConversationTrainingSettingsFragment2(fragment);
    }

    /**
     * Builds the home presenter from app-, activity- and fragment-level sources in one call.
     * homeUseCase() is invoked afresh inside it, so a presenter never reuses a use case from an
     * earlier call.
     */
    HomeFragmentPresenter homeFragmentPresenter() {
      // The store, base store and dispatcher are read from the same fields that homeUseCase()
      // uses. Whatever those fields hand out, the presenter and the use case built alongside it
      // receive the same source. Pointing one of these at a different field would split that
      // pairing. The use case handler is requested directly from the module on every call rather
      // than through a stored field.
      return HomeFragmentModule_ProvideHomeFragmentPresenterFactory.provideHomeFragmentPresenter(homeFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageRecordUseCase(), activityCImpl.syncManageLastUsedBookUseCase(), singletonCImpl.syncAnalyzeDataUseCase(), singletonCImpl.sendDeviceTokenIfNeededUseCase(), homeUseCase(), (MovieSimplePhraseRecommendUseCase) provideMovieSimplePhraseRecommendUseCaseProvider.get(), (AchievementUseCase) provideCalendarUseCaseProvider.get(), (HomeStore) provideHomeStoreProvider.get(), (HomeBaseStore) activityCImpl.provideHomeBaseStoreProvider.get(), (AchievementStore) activityCImpl.provideAchievementStoreProvider.get(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(singletonCImpl.useCaseModule), (FluxDispatcher) provideFluxDispatcherProvider2.get(), (StandaloneFreeTalkRepository) singletonCImpl.provideStandaloneFreeTalkRepositoryProvider.get(), (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get());
    }

    /**
     * Gathers the repository bindings and the two daily sync use cases for the home screen. The
     * repositories come from singletonCImpl, while the stores and the dispatcher come from this
     * component and its activity.
     */
    HomeUseCase homeUseCase() {
      // syncGetDailyTimeUseCase() and syncGetDailyAcquireUseCase() are called anew on each
      // invocation. provideHomeStoreProvider, provideHomeBaseStoreProvider and
      // provideFluxDispatcherProvider2 are read through get() like every other field here.
      return HomeFragmentModule_ProvideHomeUseCaseFactory.provideHomeUseCase(homeFragmentModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (HomeRepository) singletonCImpl.provideHomeRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (AcquireStatusRepository) singletonCImpl.provideAcquireStatusRepositoryProvider.get(), (AdvertiseRepository) singletonCImpl.provideAdvertiseRepositoryProvider.get(), (LiveLectureRepository) singletonCImpl.provideLiveLectureRepositoryProvider.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get(), (EnglishSkillsRepository) singletonCImpl.provideEnglishSkillsRepositoryProvider.get(), (V1ContentsRepository) singletonCImpl.provideV1ContentsRepositoryProvider.get(), singletonCImpl.syncGetDailyTimeUseCase(), singletonCImpl.syncGetDailyAcquireUseCase(), (HomeStore) provideHomeStoreProvider.get(), (HomeBaseStore) activityCImpl.provideHomeBaseStoreProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider2.get());
    }

    /**
     * A new GradingResultApplyDiagnostics is created on every call, since the constructor is
     * invoked directly. Only the logger inside it comes from the app-level field, so all instances
     * write through whatever that field returns.
     */
    GradingResultApplyDiagnostics gradingResultApplyDiagnostics() {
      return new GradingResultApplyDiagnostics((TranscriptionDiagnosticsLogger) singletonCImpl.provideTranscriptionDiagnosticsLogger$app_prodReleaseProvider.get());
    }

    /**
     * The base and page presenters each trigger their own call to newsContentsUseCase(). Whether
     * they share one use case therefore depends on singletonCImpl, not on this component.
     */
    HomeNewsBaseFragmentPresenter homeNewsBaseFragmentPresenter() {
      return HomeNewsBaseFragmentModule_ProvideHomeBasePresenterFactory.provideHomeBasePresenter(homeNewsBaseFragmentModule, singletonCImpl.newsContentsUseCase());
    }

    /**
     * This presenter uses the page module and its own factory, even though the factory method has
     * the same name as the one in the base presenter above. Passing the wrong module instance
     * would not be caught, because each factory takes only its own module type.
     */
    HomeNewsPageFragmentPresenter homeNewsPageFragmentPresenter() {
      return HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory.provideHomeBasePresenter(homeNewsPageFragmentModule, singletonCImpl.newsContentsUseCase());
    }
  }
}
