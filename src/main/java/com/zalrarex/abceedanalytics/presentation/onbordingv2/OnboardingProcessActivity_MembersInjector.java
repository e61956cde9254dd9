/*
 * Fills the ten dependency fields of an OnboardingProcessActivity from ten providers that are held
 * since construction. A caller gets the injector through create, then calls injectMembers with an
 * activity. That method pulls one value from each provider and hands it to the matching static
 * setter, which writes it straight into the activity's field. The setters are public and static,
 * so other code can set a single field without building an injector. The injector keeps no state
 * beyond the providers and caches nothing between calls, so whether objects are new or reused is
 * decided entirely by the providers.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingFreeTalkLearningStyleUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore;

public final class OnboardingProcessActivity_MembersInjector implements MembersInjector<OnboardingProcessActivity> {
  /**
   * Each provider field stays fixed for the injector's lifetime, and injectMembers reads all of
   * them on every call, so one injector can fill any number of activities.
   */
  private final Provider<OnboardingProcessStore> storeProvider;

  private final Provider<OnboardingToeicEikenProcessStore> toeicEikenStoreProvider;

  private final Provider<OnboardingProcessUseCase> onboardingProcessUseCaseProvider;

  private final Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider;

  /**
   * The provider is typed LearningSettingsUseCase while its name says conversationSettings.
   * injectConversationSettingsUseCase stores its value in the activity's
   * conversationSettingsUseCase field.
   */
  private final Provider<LearningSettingsUseCase> conversationSettingsUseCaseProvider;

  private final Provider<ConversationOnboardingUseCase> conversationOnboardingUseCaseProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  private final Provider<OnboardingAdjustUseCase> adjustUseCaseProvider;

  private final Provider<OnboardingFreeTalkLearningStyleUseCase> freeTalkLearningStyleUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so instances come only from create. It only stores the references
   * and calls no provider, so no dependency is built until injectMembers runs.
   */
  private OnboardingProcessActivity_MembersInjector(
      Provider<OnboardingProcessStore> storeProvider,
      Provider<OnboardingToeicEikenProcessStore> toeicEikenStoreProvider,
      Provider<OnboardingProcessUseCase> onboardingProcessUseCaseProvider,
      Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider,
      Provider<LearningSettingsUseCase> conversationSettingsUseCaseProvider,
      Provider<ConversationOnboardingUseCase> conversationOnboardingUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<OnboardingAdjustUseCase> adjustUseCaseProvider,
      Provider<OnboardingFreeTalkLearningStyleUseCase> freeTalkLearningStyleUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.toeicEikenStoreProvider = toeicEikenStoreProvider;
    this.onboardingProcessUseCaseProvider = onboardingProcessUseCaseProvider;
    this.conversationOnboardingStoreProvider = conversationOnboardingStoreProvider;
    this.conversationSettingsUseCaseProvider = conversationSettingsUseCaseProvider;
    this.conversationOnboardingUseCaseProvider = conversationOnboardingUseCaseProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.adjustUseCaseProvider = adjustUseCaseProvider;
    this.freeTalkLearningStyleUseCaseProvider = freeTalkLearningStyleUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The parameters are positional, but each provider has a different type argument and Provider's
   * type parameter is invariant. Passing two of them in swapped order therefore fails to compile
   * rather than injecting the wrong object.
   */
  public static MembersInjector<OnboardingProcessActivity> create(
      Provider<OnboardingProcessStore> storeProvider,
      Provider<OnboardingToeicEikenProcessStore> toeicEikenStoreProvider,
      Provider<OnboardingProcessUseCase> onboardingProcessUseCaseProvider,
      Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider,
      Provider<LearningSettingsUseCase> conversationSettingsUseCaseProvider,
      Provider<ConversationOnboardingUseCase> conversationOnboardingUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<OnboardingAdjustUseCase> adjustUseCaseProvider,
      Provider<OnboardingFreeTalkLearningStyleUseCase> freeTalkLearningStyleUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new OnboardingProcessActivity_MembersInjector(storeProvider, toeicEikenStoreProvider, onboardingProcessUseCaseProvider, conversationOnboardingStoreProvider, conversationSettingsUseCaseProvider, conversationOnboardingUseCaseProvider, actionLogUseCaseProvider, adjustUseCaseProvider, freeTalkLearningStyleUseCaseProvider, dispatcherProvider);
  }

  /**
   * Order matters only on failure. Each value is written before the next provider is read, so if
   * the fourth get throws, store, toeicEikenStore and onboardingProcessUseCase are already set
   * while the remaining seven fields keep their previous values.
   */
  @Override
  public void injectMembers(OnboardingProcessActivity instance) {
    injectStore(instance, storeProvider.get());
    injectToeicEikenStore(instance, toeicEikenStoreProvider.get());
    injectOnboardingProcessUseCase(instance, onboardingProcessUseCaseProvider.get());
    injectConversationOnboardingStore(instance, conversationOnboardingStoreProvider.get());
    injectConversationSettingsUseCase(instance, conversationSettingsUseCaseProvider.get());
    injectConversationOnboardingUseCase(instance, conversationOnboardingUseCaseProvider.get());
    injectActionLogUseCase(instance, actionLogUseCaseProvider.get());
    injectAdjustUseCase(instance, adjustUseCaseProvider.get());
    injectFreeTalkLearningStyleUseCase(instance, freeTalkLearningStyleUseCaseProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * This direct field write compiles only because the activity's store member is visible to this
   * class within the same package; making that member private would break this setter. No null
   * check is made, so a null argument is stored as is.
   */
  public static void injectStore(OnboardingProcessActivity instance, OnboardingProcessStore store) {
    instance.store = store;
  }

  public static void injectToeicEikenStore(OnboardingProcessActivity instance,
      OnboardingToeicEikenProcessStore toeicEikenStore) {
    instance.toeicEikenStore = toeicEikenStore;
  }

  public static void injectOnboardingProcessUseCase(OnboardingProcessActivity instance,
      OnboardingProcessUseCase onboardingProcessUseCase) {
    instance.onboardingProcessUseCase = onboardingProcessUseCase;
  }

  public static void injectConversationOnboardingStore(OnboardingProcessActivity instance,
      ConversationOnboardingStore conversationOnboardingStore) {
    instance.conversationOnboardingStore = conversationOnboardingStore;
  }

  public static void injectConversationSettingsUseCase(OnboardingProcessActivity instance,
      LearningSettingsUseCase conversationSettingsUseCase) {
    instance.conversationSettingsUseCase = conversationSettingsUseCase;
  }

  public static void injectConversationOnboardingUseCase(OnboardingProcessActivity instance,
      ConversationOnboardingUseCase conversationOnboardingUseCase) {
    instance.conversationOnboardingUseCase = conversationOnboardingUseCase;
  }

  public static void injectActionLogUseCase(OnboardingProcessActivity instance,
      ActionLogUseCase actionLogUseCase) {
    instance.actionLogUseCase = actionLogUseCase;
  }

  public static void injectAdjustUseCase(OnboardingProcessActivity instance,
      OnboardingAdjustUseCase adjustUseCase) {
    instance.adjustUseCase = adjustUseCase;
  }

  public static void injectFreeTalkLearningStyleUseCase(OnboardingProcessActivity instance,
      OnboardingFreeTalkLearningStyleUseCase freeTalkLearningStyleUseCase) {
    instance.freeTalkLearningStyleUseCase = freeTalkLearningStyleUseCase;
  }

  /**
   * Carries the ProvidesByActivity annotation. Like the other setters, it only assigns the given
   * dispatcher, and injectMembers calls it last, after the other nine fields are set.
   */
  @ProvidesByActivity
  public static void injectDispatcher(OnboardingProcessActivity instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
