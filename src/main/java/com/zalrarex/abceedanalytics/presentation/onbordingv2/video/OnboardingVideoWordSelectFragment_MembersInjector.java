/*
 * Fills the five dependency fields of an OnboardingVideoWordSelectFragment from Dagger providers.
 * create stores one provider per dependency, and each injectMembers call asks every provider for a
 * value and passes it to the matching static inject method. Each inject method writes one
 * package-visible field of the fragment. The static inject methods can also be called on their own
 * to set a single field without any provider.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingPresenter;

public final class OnboardingVideoWordSelectFragment_MembersInjector implements MembersInjector {
  /**
   * Each provider is kept for the injector's lifetime and queried again on every injectMembers
   * call, so whether two fragments share an instance depends on the provider, not on this class.
   */
  private final Provider presenterProvider;

  private final Provider settingsUseCaseProvider;

  private final Provider userStoreProvider;

  private final Provider conversationOnboardingStoreProvider;

  private final Provider dispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private OnboardingVideoWordSelectFragment_MembersInjector(
      Provider presenterProvider,
      Provider settingsUseCaseProvider,
      Provider userStoreProvider,
      Provider conversationOnboardingStoreProvider,
      Provider dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.conversationOnboardingStoreProvider = conversationOnboardingStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider settingsUseCaseProvider,
      Provider userStoreProvider,
      Provider conversationOnboardingStoreProvider,
      Provider dispatcherProvider) {
    return new OnboardingVideoWordSelectFragment_MembersInjector(presenterProvider, settingsUseCaseProvider, userStoreProvider, conversationOnboardingStoreProvider, dispatcherProvider);
  }

  /**
   * Raw-type entry point required by MembersInjector; an argument that is not this fragment type
   * fails with ClassCastException before any field is written.
   */
  public void injectMembers(Object instance) {
    injectMembers((OnboardingVideoWordSelectFragment) instance);
  }

  /**
   * Fields are set in a fixed order: presenter, settings use case, user store, onboarding store,
   * dispatcher. If a provider throws or returns the wrong type, the fields set before it keep
   * their new values and the later ones are left untouched.
   */
  public void injectMembers(OnboardingVideoWordSelectFragment instance) {
    injectPresenter(instance, (ConversationTrainingPresenter) presenterProvider.get());
    injectSettingsUseCase(instance, (LearningSettingsUseCase) settingsUseCaseProvider.get());
    injectUserStore(instance, (ConversationUserInfoStore) userStoreProvider.get());
    injectConversationOnboardingStore(instance, (ConversationOnboardingStore) conversationOnboardingStoreProvider.get());
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
  }

  /**
   * Each static inject method is a plain assignment with no null check, so a null argument leaves
   * the field null.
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
