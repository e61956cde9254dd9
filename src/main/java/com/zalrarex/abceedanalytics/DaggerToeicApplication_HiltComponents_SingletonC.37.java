package com.zalrarex.abceedanalytics;

import di.Provider;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragment;
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultFilterUserFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultFilterUserFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultMessageFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultMessageFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultRoomFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultRoomFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopPresenter;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackDialogFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackDialogFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingPresenter;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingPresenter;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingPresenter;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsPresenter;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeContentFragment;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeContentFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragment;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.ConversationLevelTestFragment;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.ConversationLevelTestFragment_MembersInjector;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Injects fragments from three levels: its own provider fields, the hosting activity's component
   * (activityCImpl) and the application-wide component (singletonCImpl). Which level a dependency
   * is read from decides how widely it can be shared.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Parent component used for application-wide dependencies such as
     * provideLearningSettingsUseCaseProvider.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component for dependencies that belong to the hosting activity.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Every Provider field here is a raw type, so get() returns Object and each call site casts. A
     * field must be assigned before any inject method that reads it runs, otherwise get() on null
     * throws NullPointerException.
     */
    Provider provideStudyTopVerticalPresenterProvider;

    Provider provideFluxDispatcherProvider2;

    Provider provideContentsExplanationPagePresenterProvider;

    /**
     * Returns the same instance it was given after setting its members, so callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    private ContentsExplanationPageFragment injectContentsExplanationPageFragment2(
        ContentsExplanationPageFragment instance) {
      // The presenter is read from a provider field, while the diagnostics object comes from a
      // method call on this class. Both are set on the instance before it is returned.
      ContentsExplanationPageFragment_MembersInjector.injectPresenter(instance, (ExplanationPagePresenter) provideContentsExplanationPagePresenterProvider.get());
      ContentsExplanationPageFragment_MembersInjector.injectGradingResultApplyDiagnostics(instance, gradingResultApplyDiagnostics());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContentsExplanationFragment injectContentsExplanationFragment2(
        ContentsExplanationFragment instance) {
      // The explanation presenter and downloadable presenter are built by calls on this class, not
      // read from provider fields. The consecutive-learning members come from the activity
      // afterwards.
      ContentsExplanationFragment_MembersInjector.injectMPresenter(instance, contentsExplanationPresenter());
      ContentsExplanationFragment_MembersInjector.injectMDownloadablePresenter(instance, namedDownloadablePresenter3());
      // These three values come from activityCImpl, so they are resolved at the activity level
      // rather than per fragment. Any other fragment hosted by the same activity reaches the same
      // providers.
      ContentsExplanationFragment_MembersInjector.injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) activityCImpl.provideConsecutiveLearningManagerProvider.get());
      ContentsExplanationFragment_MembersInjector.injectReadingConsecutiveLearningStore(instance, (ReadingConsecutiveLearningStore) activityCImpl.provideReadingConsecutiveLearningStoreProvider.get());
      ContentsExplanationFragment_MembersInjector.injectReadingConsecutiveLearningUseCase(instance, (ReadingConsecutiveLearningUseCase) activityCImpl.provideReadingConsecutiveLearningUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContentsExplanationAudioBarFragment injectContentsExplanationAudioBarFragment2(
        ContentsExplanationAudioBarFragment instance) {
      ContentsExplanationAudioBarFragment_MembersInjector.injectMAudioBarPresenter(instance, audioBarPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatRobbySearchResultFilterUserFragment injectChatRobbySearchResultFilterUserFragment2(
        ChatRobbySearchResultFilterUserFragment instance) {
      // Each chat search result fragment gets the result of its own chatRobbyPresenter() call.
      // Whether the three fragments end up with one presenter depends on what that method returns.
      ChatRobbySearchResultFilterUserFragment_MembersInjector.injectPresenter(instance, chatRobbyPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatRobbySearchResultRoomFragment injectChatRobbySearchResultRoomFragment2(
        ChatRobbySearchResultRoomFragment instance) {
      ChatRobbySearchResultRoomFragment_MembersInjector.injectPresenter(instance, chatRobbyPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatRobbySearchResultMessageFragment injectChatRobbySearchResultMessageFragment2(
        ChatRobbySearchResultMessageFragment instance) {
      ChatRobbySearchResultMessageFragment_MembersInjector.injectPresenter(instance, chatRobbyPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContentsStudyTopFragment injectContentsStudyTopFragment2(
        ContentsStudyTopFragment instance) {
      // The study top presenter comes from provideStudyTopVerticalPresenterProvider. The cast
      // fails at injection if that provider yields anything other than a
      // ContentsStudyTopPresenter.
      ContentsStudyTopFragment_MembersInjector.injectMPresenter(instance, (ContentsStudyTopPresenter) provideStudyTopVerticalPresenterProvider.get());
      return instance;
    }

    Provider provideConversationFeedbackStoreProvider;

    Provider provideConversationFeedbackUseCaseProvider;

    @CanIgnoreReturnValue
    private ConversationFeedbackFragment injectConversationFeedbackFragment2(
        ConversationFeedbackFragment instance) {
      // The dispatcher comes from the fragment-level provider, not
      // activityCImpl.provideFluxDispatcherProvider as used by the home, lesson list, home content
      // and scenario filter fragments.
      ConversationFeedbackFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      ConversationFeedbackFragment_MembersInjector.injectStore(instance, (ConversationFeedbackStore) provideConversationFeedbackStoreProvider.get());
      ConversationFeedbackFragment_MembersInjector.injectUseCase(instance, (ConversationFeedbackUseCase) provideConversationFeedbackUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationFeedbackDialogFragment injectConversationFeedbackDialogFragment2(
        ConversationFeedbackDialogFragment instance) {
      // The dialog variant receives exactly the same three dependencies, from the same providers,
      // as ConversationFeedbackFragment.
      ConversationFeedbackDialogFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      ConversationFeedbackDialogFragment_MembersInjector.injectStore(instance, (ConversationFeedbackStore) provideConversationFeedbackStoreProvider.get());
      ConversationFeedbackDialogFragment_MembersInjector.injectUseCase(instance, (ConversationFeedbackUseCase) provideConversationFeedbackUseCaseProvider.get());
      return instance;
    }

    Provider provideConversationTrainingPresenterProvider;

    Provider provideConversationThemeStoreProvider;

    Provider provideConversationScenarioStoreProvider;

    Provider provideConversationTrainingStoreProvider;

    Provider provideConversationUserInfoStoreProvider;

    Provider provideConversationPronounceStoreProvider;

    Provider provideConversationFreeTalkStoreProvider;

    @CanIgnoreReturnValue
    private ConversationTrainingFragment injectConversationTrainingFragment2(
        ConversationTrainingFragment instance) {
      // The training presenter provider is also used by the level test fragment, so the two
      // screens obtain their presenter from one source.
      ConversationTrainingFragment_MembersInjector.injectPresenter(instance, (ConversationTrainingPresenter) provideConversationTrainingPresenterProvider.get());
      ConversationTrainingFragment_MembersInjector.injectThemeStore(instance, (ConversationThemeStore) provideConversationThemeStoreProvider.get());
      ConversationTrainingFragment_MembersInjector.injectScenarioStore(instance, (ConversationScenarioStore) provideConversationScenarioStoreProvider.get());
      ConversationTrainingFragment_MembersInjector.injectTrainingStore(instance, (ConversationTrainingStore) provideConversationTrainingStoreProvider.get());
      ConversationTrainingFragment_MembersInjector.injectUserStore(instance, (ConversationUserInfoStore) provideConversationUserInfoStoreProvider.get());
      ConversationTrainingFragment_MembersInjector.injectPronounceStore(instance, (ConversationPronounceStore) provideConversationPronounceStoreProvider.get());
      // The report store is the ConversationFeedbackStore from the same provider the two feedback
      // fragments use. They receive one object only if that provider hands back the same instance
      // on each get().
      ConversationTrainingFragment_MembersInjector.injectReportStore(instance, (ConversationFeedbackStore) provideConversationFeedbackStoreProvider.get());
      ConversationTrainingFragment_MembersInjector.injectFreeTalkStore(instance, (ConversationFreeTalkStore) provideConversationFreeTalkStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationLevelTestFragment injectConversationLevelTestFragment2(
        ConversationLevelTestFragment instance) {
      // The level test fragment takes every store the training fragment takes. On top of these it
      // gets the settings use case, the onboarding use case and store, and a dispatcher.
      ConversationLevelTestFragment_MembersInjector.injectPresenter(instance, (ConversationTrainingPresenter) provideConversationTrainingPresenterProvider.get());
      // The learning settings use case is read from the application-wide component. The level
      // test, home and lesson list fragments all go through this one provider.
      ConversationLevelTestFragment_MembersInjector.injectSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      // The onboarding use case and store providers are fields of this fragment component, not of
      // activityCImpl.
      ConversationLevelTestFragment_MembersInjector.injectConversationOnboardingUseCase(instance, (com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingUseCase) provideConversationOnboardingUseCaseProvider.get());
      ConversationLevelTestFragment_MembersInjector.injectThemeStore(instance, (ConversationThemeStore) provideConversationThemeStoreProvider.get());
      ConversationLevelTestFragment_MembersInjector.injectScenarioStore(instance, (ConversationScenarioStore) provideConversationScenarioStoreProvider.get());
      ConversationLevelTestFragment_MembersInjector.injectTrainingStore(instance, (ConversationTrainingStore) provideConversationTrainingStoreProvider.get());
      ConversationLevelTestFragment_MembersInjector.injectUserStore(instance, (ConversationUserInfoStore) provideConversationUserInfoStoreProvider.get());
      ConversationLevelTestFragment_MembersInjector.injectPronounceStore(instance, (ConversationPronounceStore) provideConversationPronounceStoreProvider.get());
      // Same feedback-store provider as injectReportStore above. The onboarding store is a type
      // from the onboarding.conversation package and is written with its full name.
      ConversationLevelTestFragment_MembersInjector.injectReportStore(instance, (ConversationFeedbackStore) provideConversationFeedbackStoreProvider.get());
      ConversationLevelTestFragment_MembersInjector.injectConversationOnboardingStore(instance, (com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore) provideConversationOnboardingStoreProvider.get());
      ConversationLevelTestFragment_MembersInjector.injectFreeTalkStore(instance, (ConversationFreeTalkStore) provideConversationFreeTalkStoreProvider.get());
      ConversationLevelTestFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationOnboardingFragment injectConversationOnboardingFragment2(
        ConversationOnboardingFragment instance) {
      // This provider belongs to the activity component, unlike the same-named field in this class
      // used by ConversationUserSettingFragment.
      ConversationOnboardingFragment_MembersInjector.injectPresenter(instance, (ConversationOnboardingPresenter) activityCImpl.provideConversationOnboardingPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationHomeFragment injectConversationHomeFragment2(
        ConversationHomeFragment instance) {
      // The home fragment mixes three levels: stores and use cases from this component, the home
      // base store, dispatcher and achievement store from the activity, and learning settings from
      // the application component.
      ConversationHomeFragment_MembersInjector.injectConversationHomeStore(instance, (ConversationHomeStore) provideConversationHomeStoreProvider.get());
      ConversationHomeFragment_MembersInjector.injectHomeBaseStore(instance, (HomeBaseStore) activityCImpl.provideHomeBaseStoreProvider.get());
      ConversationHomeFragment_MembersInjector.injectSettingsUseCase(instance, (ConversationUserSettingUseCase) provideConversationUserSettingUseCaseProvider.get());
      ConversationHomeFragment_MembersInjector.injectConversationHomeUseCase(instance, (ConversationHomeUseCase) provideConversationHomeUseCaseProvider.get());
      // The value comes from provideCalendarUseCaseProvider2 and is cast to AchievementUseCase. If
      // that provider yields any other type, a ClassCastException is thrown here when the fragment
      // is injected.
      ConversationHomeFragment_MembersInjector.injectAchievementUseCase(instance, (AchievementUseCase) provideCalendarUseCaseProvider2.get());
      // The user setting store comes from provideConversationSettingsStoreProvider, the same
      // provider ConversationUserSettingFragment uses for its store.
      ConversationHomeFragment_MembersInjector.injectUserSettingStore(instance, (ConversationUserSettingStore) provideConversationSettingsStoreProvider.get());
      ConversationHomeFragment_MembersInjector.injectSettingUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      ConversationHomeFragment_MembersInjector.injectLessonListStore(instance, (ConversationLessonListStore) provideConversationLessonListStoreProvider.get());
      ConversationHomeFragment_MembersInjector.injectUseCase(instance, (ConversationLessonListUseCase) provideConversationLessonListUseCaseProvider.get());
      ConversationHomeFragment_MembersInjector.injectUserStore(instance, (ConversationUserInfoStore) provideConversationUserInfoStoreProvider.get());
      // This fragment takes its FluxDispatcher from the activity's provider, while the feedback
      // and level test fragments use this component's own provideFluxDispatcherProvider2. The two
      // are separate providers, so moving a fragment from one to the other can change which
      // dispatcher its actions go through.
      ConversationHomeFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());
      ConversationHomeFragment_MembersInjector.injectAchievementStore(instance, (AchievementStore) activityCImpl.provideAchievementStoreProvider.get());
      return instance;
    }

    Provider provideConversationHomeStoreProvider;

    Provider provideConversationUserSettingUseCaseProvider;

    Provider provideConversationHomeUseCaseProvider;

    Provider provideCalendarUseCaseProvider2;

    Provider provideConversationSettingsStoreProvider;

    Provider provideConversationLessonListStoreProvider;

    Provider provideConversationLessonListUseCaseProvider;

    @CanIgnoreReturnValue
    private ConversationHomeContentFragment injectConversationHomeContentFragment2(
        ConversationHomeContentFragment instance) {
      // Only the activity-level dispatcher is injected here.
      ConversationHomeContentFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationLessonListFragment injectConversationLessonListFragment2(
        ConversationLessonListFragment instance) {
      // The lesson list store and use case come from the same providers the home fragment uses for
      // its lesson list members.
      ConversationLessonListFragment_MembersInjector.injectStore(instance, (ConversationLessonListStore) provideConversationLessonListStoreProvider.get());
      ConversationLessonListFragment_MembersInjector.injectUseCase(instance, (ConversationLessonListUseCase) provideConversationLessonListUseCaseProvider.get());
      ConversationLessonListFragment_MembersInjector.injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      ConversationLessonListFragment_MembersInjector.injectUserInfoStore(instance, (ConversationUserInfoStore) provideConversationUserInfoStoreProvider.get());
      ConversationLessonListFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationUserSettingFragment injectConversationUserSettingFragment2(
        ConversationUserSettingFragment instance) {
      // The presenter is read from this component's provideConversationOnboardingPresenterProvider
      // and cast to ConversationUserSettingPresenter. ConversationOnboardingFragment reads a field
      // of the same name on activityCImpl instead, so the two fragments draw from different
      // providers despite the shared name.
      ConversationUserSettingFragment_MembersInjector.injectPresenter(instance, (ConversationUserSettingPresenter) provideConversationOnboardingPresenterProvider.get());
      ConversationUserSettingFragment_MembersInjector.injectStore(instance, (ConversationUserSettingStore) provideConversationSettingsStoreProvider.get());
      return instance;
    }

    Provider provideConversationOnboardingPresenterProvider;

    Provider provideConversationOnboardingUseCaseProvider;

    Provider provideConversationOnboardingStoreProvider;

    Provider provideConversationTrainingSettingsPresenterProvider;

    @CanIgnoreReturnValue
    private ConversationTrainingSettingsFragment injectConversationTrainingSettingsFragment2(
        ConversationTrainingSettingsFragment instance) {
      // The training settings presenter has its own provider field, separate from the training
      // presenter.
      ConversationTrainingSettingsFragment_MembersInjector.injectPresenter(instance, (ConversationTrainingSettingsPresenter) provideConversationTrainingSettingsPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConversationScenarioFilterListFragment injectConversationScenarioFilterListFragment2(
        ConversationScenarioFilterListFragment instance) {
      // Only the activity-level dispatcher is injected, as for the home content fragment.
      ConversationScenarioFilterListFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());
      return instance;
    }
  }
}
