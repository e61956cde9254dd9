/*
 * Fills seven fields of a ConversationHomeCreateUserActivity, each from its own provider: three
 * stores, three use cases and a FluxDispatcher. create takes the providers in a fixed positional
 * order and keeps them without calling any of them. injectMembers then calls get on each provider
 * once and passes the result to the matching static inject method, which writes exactly one field.
 * Those static methods are public, so a single field can be set without running the whole
 * injection.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore;

public final class ConversationHomeCreateUserActivity_MembersInjector implements MembersInjector<ConversationHomeCreateUserActivity> {
  private final Provider<OnboardingProcessStore> storeProvider;

  private final Provider<OnboardingToeicEikenProcessStore> toeicEikenStoreProvider;

  private final Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider;

  private final Provider<OnboardingProcessUseCase> onboardingProcessUseCaseProvider;

  private final Provider<ConversationOnboardingUseCase> conversationOnboardingUseCaseProvider;

  /**
   * Holds a LearningSettingsUseCase provider despite the conversation prefix, and it feeds the
   * activity's conversationSettingsUseCase field.
   */
  private final Provider<LearningSettingsUseCase> conversationSettingsUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create; the seven providers are stored unchanged and none
   * is read until injectMembers runs.
   */
  private ConversationHomeCreateUserActivity_MembersInjector(
      Provider<OnboardingProcessStore> storeProvider,
      Provider<OnboardingToeicEikenProcessStore> toeicEikenStoreProvider,
      Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider,
      Provider<OnboardingProcessUseCase> onboardingProcessUseCaseProvider,
      Provider<ConversationOnboardingUseCase> conversationOnboardingUseCaseProvider,
      Provider<LearningSettingsUseCase> conversationSettingsUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.toeicEikenStoreProvider = toeicEikenStoreProvider;
    this.conversationOnboardingStoreProvider = conversationOnboardingStoreProvider;
    this.onboardingProcessUseCaseProvider = onboardingProcessUseCaseProvider;
    this.conversationOnboardingUseCaseProvider = conversationOnboardingUseCaseProvider;
    this.conversationSettingsUseCaseProvider = conversationSettingsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * All seven parameter types differ, so passing them in the wrong order fails to compile rather
   * than silently mixing up fields.
   */
  public static MembersInjector<ConversationHomeCreateUserActivity> create(
      Provider<OnboardingProcessStore> storeProvider,
      Provider<OnboardingToeicEikenProcessStore> toeicEikenStoreProvider,
      Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider,
      Provider<OnboardingProcessUseCase> onboardingProcessUseCaseProvider,
      Provider<ConversationOnboardingUseCase> conversationOnboardingUseCaseProvider,
      Provider<LearningSettingsUseCase> conversationSettingsUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new ConversationHomeCreateUserActivity_MembersInjector(storeProvider, toeicEikenStoreProvider, conversationOnboardingStoreProvider, onboardingProcessUseCaseProvider, conversationOnboardingUseCaseProvider, conversationSettingsUseCaseProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(ConversationHomeCreateUserActivity instance) {
    // Providers are queried in this fixed order, store first and dispatcher last, so any work a
    // provider does on get happens in that sequence. If one get throws, the fields before it are
    // already set and the fields after it keep their previous values.
    injectStore(instance, storeProvider.get());
    injectToeicEikenStore(instance, toeicEikenStoreProvider.get());
    injectConversationOnboardingStore(instance, conversationOnboardingStoreProvider.get());
    injectOnboardingProcessUseCase(instance, onboardingProcessUseCaseProvider.get());
    injectConversationOnboardingUseCase(instance, conversationOnboardingUseCaseProvider.get());
    injectConversationSettingsUseCase(instance, conversationSettingsUseCaseProvider.get());
    // Calling injectMembers again on the same activity overwrites all seven fields with whatever
    // the providers return at that moment.
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectConversationOnboardingStore(
      ConversationHomeCreateUserActivity instance,
      ConversationOnboardingStore conversationOnboardingStore) {
    // Each setter overwrites its one field with the argument, null included, with no check, and
    // the target field must be reachable from this package.
    instance.conversationOnboardingStore = conversationOnboardingStore;
  }

  public static void injectConversationOnboardingUseCase(
      ConversationHomeCreateUserActivity instance,
      ConversationOnboardingUseCase conversationOnboardingUseCase) {
    instance.conversationOnboardingUseCase = conversationOnboardingUseCase;
  }

  public static void injectConversationSettingsUseCase(
      ConversationHomeCreateUserActivity instance,
      LearningSettingsUseCase conversationSettingsUseCase) {
    // The field is conversationSettingsUseCase, but the value stored in it is a
    // LearningSettingsUseCase.
    instance.conversationSettingsUseCase = conversationSettingsUseCase;
  }

  @ProvidesByActivity
  public static void injectDispatcher(ConversationHomeCreateUserActivity instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectOnboardingProcessUseCase(ConversationHomeCreateUserActivity instance,
      OnboardingProcessUseCase onboardingProcessUseCase) {
    instance.onboardingProcessUseCase = onboardingProcessUseCase;
  }

  public static void injectStore(ConversationHomeCreateUserActivity instance,
      OnboardingProcessStore store) {
    instance.store = store;
  }

  public static void injectToeicEikenStore(ConversationHomeCreateUserActivity instance,
      OnboardingToeicEikenProcessStore toeicEikenStore) {
    instance.toeicEikenStore = toeicEikenStore;
  }
}
