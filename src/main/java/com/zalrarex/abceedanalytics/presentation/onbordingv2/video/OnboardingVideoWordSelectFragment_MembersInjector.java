package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingPresenter;

/**
 * Sets five fields of an OnboardingVideoWordSelectFragment, each from the provider with the
 * matching name that was passed to create.
 */
public final class OnboardingVideoWordSelectFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private final f_2 settingsUseCaseProvider;

  private final f_2 userStoreProvider;

  private final f_2 conversationOnboardingStoreProvider;

  private final f_2 dispatcherProvider;

  private OnboardingVideoWordSelectFragment_MembersInjector(
      f_2 presenterProvider,
      f_2 settingsUseCaseProvider,
      f_2 userStoreProvider,
      f_2 conversationOnboardingStoreProvider,
      f_2 dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.conversationOnboardingStoreProvider = conversationOnboardingStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static b_2 create(
      f_2 presenterProvider,
      f_2 settingsUseCaseProvider,
      f_2 userStoreProvider,
      f_2 conversationOnboardingStoreProvider,
      f_2 dispatcherProvider) {
    return new OnboardingVideoWordSelectFragment_MembersInjector(presenterProvider, settingsUseCaseProvider, userStoreProvider, conversationOnboardingStoreProvider, dispatcherProvider);
  }

  /**
   * This is the untyped entry point. The cast throws ClassCastException if the instance is not an
   * OnboardingVideoWordSelectFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((OnboardingVideoWordSelectFragment) instance);
  }

  public void injectMembers(OnboardingVideoWordSelectFragment instance) {
    // Each provider's get is called once per injection, in the order presenter, settings use case,
    // user store, onboarding store, dispatcher. Each cast assumes its provider yields that field's
    // type.
    injectPresenter(instance, (ConversationTrainingPresenter) presenterProvider.get());
    injectSettingsUseCase(instance, (LearningSettingsUseCase) settingsUseCaseProvider.get());
    injectUserStore(instance, (ConversationUserInfoStore) userStoreProvider.get());
    injectConversationOnboardingStore(instance, (ConversationOnboardingStore) conversationOnboardingStoreProvider.get());
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must stay
   * non-private.
   */
  public static void injectConversationOnboardingStore(
      OnboardingVideoWordSelectFragment instance,
      ConversationOnboardingStore conversationOnboardingStore) {
    instance.conversationOnboardingStore = conversationOnboardingStore;
  }

  @ProvidesByActivity
  public static void injectDispatcher(OnboardingVideoWordSelectFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectPresenter(OnboardingVideoWordSelectFragment instance,
      ConversationTrainingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettingsUseCase(OnboardingVideoWordSelectFragment instance,
      LearningSettingsUseCase settingsUseCase) {
    instance.settingsUseCase = settingsUseCase;
  }

  public static void injectUserStore(OnboardingVideoWordSelectFragment instance,
      ConversationUserInfoStore userStore) {
    instance.userStore = userStore;
  }
}
