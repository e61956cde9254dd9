/*
 * Fills twelve injected fields of ConversationLevelTestFragment: a training presenter, a
 * learning-settings use case, the conversation onboarding use case, eight stores and the Flux
 * dispatcher. create stores one provider per field. injectMembers resolves each provider and
 * routes the value through a matching static inject method that does a single field assignment.
 * The static methods let each field be set on its own without a full MembersInjector.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingUseCase;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingPresenter;

public final class ConversationLevelTestFragment_MembersInjector implements MembersInjector<ConversationLevelTestFragment> {
  /**
   * The level-test fragment receives ConversationTrainingPresenter, a type from the training
   * package rather than the onboarding one.
   */
  private final Provider<ConversationTrainingPresenter> presenterProvider;

  private final Provider<LearningSettingsUseCase> settingsUseCaseProvider;

  /**
   * The use case and its store arrive through separate providers. If both are scoped alike, the
   * fragment and the use case can share the store instance; otherwise they hold different ones.
   */
  private final Provider<ConversationOnboardingUseCase> conversationOnboardingUseCaseProvider;

  private final Provider<ConversationThemeStore> themeStoreProvider;

  private final Provider<ConversationScenarioStore> scenarioStoreProvider;

  private final Provider<ConversationTrainingStore> trainingStoreProvider;

  /**
   * ConversationUserInfoStore is also a dependency of the onboarding use case factory in this
   * package, so both draw from the same binding.
   */
  private final Provider<ConversationUserInfoStore> userStoreProvider;

  private final Provider<ConversationPronounceStore> pronounceStoreProvider;

  /**
   * Named report but typed ConversationFeedbackStore; it fills the reportStore field.
   */
  private final Provider<ConversationFeedbackStore> reportStoreProvider;

  private final Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider;

  private final Provider<ConversationFreeTalkStore> freeTalkStoreProvider;

  /**
   * Dispatcher provider, the last field filled by injectMembers.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Private so that create is the only construction path; the parameters arrive in the same order
   * as the fields.
   */
  private ConversationLevelTestFragment_MembersInjector(
      Provider<ConversationTrainingPresenter> presenterProvider,
      Provider<LearningSettingsUseCase> settingsUseCaseProvider,
      Provider<ConversationOnboardingUseCase> conversationOnboardingUseCaseProvider,
      Provider<ConversationThemeStore> themeStoreProvider,
      Provider<ConversationScenarioStore> scenarioStoreProvider,
      Provider<ConversationTrainingStore> trainingStoreProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<ConversationPronounceStore> pronounceStoreProvider,
      Provider<ConversationFeedbackStore> reportStoreProvider,
      Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider,
      Provider<ConversationFreeTalkStore> freeTalkStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.conversationOnboardingUseCaseProvider = conversationOnboardingUseCaseProvider;
    this.themeStoreProvider = themeStoreProvider;
    this.scenarioStoreProvider = scenarioStoreProvider;
    this.trainingStoreProvider = trainingStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.pronounceStoreProvider = pronounceStoreProvider;
    this.reportStoreProvider = reportStoreProvider;
    this.conversationOnboardingStoreProvider = conversationOnboardingStoreProvider;
    this.freeTalkStoreProvider = freeTalkStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static builder called by the component's code; it passes the twelve providers through
   * unchanged without resolving any.
   */
  public static MembersInjector<ConversationLevelTestFragment> create(
      Provider<ConversationTrainingPresenter> presenterProvider,
      Provider<LearningSettingsUseCase> settingsUseCaseProvider,
      Provider<ConversationOnboardingUseCase> conversationOnboardingUseCaseProvider,
      Provider<ConversationThemeStore> themeStoreProvider,
      Provider<ConversationScenarioStore> scenarioStoreProvider,
      Provider<ConversationTrainingStore> trainingStoreProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<ConversationPronounceStore> pronounceStoreProvider,
      Provider<ConversationFeedbackStore> reportStoreProvider,
      Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider,
      Provider<ConversationFreeTalkStore> freeTalkStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new ConversationLevelTestFragment_MembersInjector(presenterProvider, settingsUseCaseProvider, conversationOnboardingUseCaseProvider, themeStoreProvider, scenarioStoreProvider, trainingStoreProvider, userStoreProvider, pronounceStoreProvider, reportStoreProvider, conversationOnboardingStoreProvider, freeTalkStoreProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(ConversationLevelTestFragment instance) {
    // Assignments run in declaration order, presenter first and dispatcher last. Each is a plain
    // field write, so the order matters only if a provider's get() has side effects.
    injectPresenter(instance, presenterProvider.get());
    injectSettingsUseCase(instance, settingsUseCaseProvider.get());
    // Depending on its binding, the use case provider may build a new use case on each get(), and
    // a repeat injection replaces the field.
    injectConversationOnboardingUseCase(instance, conversationOnboardingUseCaseProvider.get());
    injectThemeStore(instance, themeStoreProvider.get());
    injectScenarioStore(instance, scenarioStoreProvider.get());
    injectTrainingStore(instance, trainingStoreProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPronounceStore(instance, pronounceStoreProvider.get());
    injectReportStore(instance, reportStoreProvider.get());
    injectConversationOnboardingStore(instance, conversationOnboardingStoreProvider.get());
    injectFreeTalkStore(instance, freeTalkStoreProvider.get());
    // If any provider throws, the fields after it stay unset and the earlier ones stay assigned.
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectPresenter(ConversationLevelTestFragment instance,
      ConversationTrainingPresenter presenter) {
    // Direct write to the fragment's field. The field must be visible from this package, as with
    // every inject method below.
    instance.presenter = presenter;
  }

  public static void injectSettingsUseCase(ConversationLevelTestFragment instance,
      LearningSettingsUseCase settingsUseCase) {
    // Assigns the learning settings use case. Like every setter here it does no null check, so a
    // null provider value would be stored as is.
    instance.settingsUseCase = settingsUseCase;
  }

  public static void injectConversationOnboardingUseCase(ConversationLevelTestFragment instance,
      ConversationOnboardingUseCase conversationOnboardingUseCase) {
    // Overwrites any existing use case in the field without closing or releasing it.
    instance.conversationOnboardingUseCase = conversationOnboardingUseCase;
  }

  public static void injectThemeStore(ConversationLevelTestFragment instance,
      ConversationThemeStore themeStore) {
    instance.themeStore = themeStore;
  }

  public static void injectScenarioStore(ConversationLevelTestFragment instance,
      ConversationScenarioStore scenarioStore) {
    instance.scenarioStore = scenarioStore;
  }

  public static void injectTrainingStore(ConversationLevelTestFragment instance,
      ConversationTrainingStore trainingStore) {
    instance.trainingStore = trainingStore;
  }

  public static void injectUserStore(ConversationLevelTestFragment instance,
      ConversationUserInfoStore userStore) {
    // Writes the user-info store; both the fragment and the onboarding use case depend on this
    // type.
    instance.userStore = userStore;
  }

  public static void injectPronounceStore(ConversationLevelTestFragment instance,
      ConversationPronounceStore pronounceStore) {
    instance.pronounceStore = pronounceStore;
  }

  public static void injectReportStore(ConversationLevelTestFragment instance,
      ConversationFeedbackStore reportStore) {
    // Writes the feedback store into the field named reportStore.
    instance.reportStore = reportStore;
  }

  public static void injectConversationOnboardingStore(ConversationLevelTestFragment instance,
      ConversationOnboardingStore conversationOnboardingStore) {
    // The same store type that is passed to the module building the onboarding use case, supplied
    // here through its own provider.
    instance.conversationOnboardingStore = conversationOnboardingStore;
  }

  public static void injectFreeTalkStore(ConversationLevelTestFragment instance,
      ConversationFreeTalkStore freeTalkStore) {
    instance.freeTalkStore = freeTalkStore;
  }

  public static void injectDispatcher(ConversationLevelTestFragment instance,
      FluxDispatcher dispatcher) {
    // Plain assignment, with no registration or subscription done here.
    instance.dispatcher = dispatcher;
  }
}
