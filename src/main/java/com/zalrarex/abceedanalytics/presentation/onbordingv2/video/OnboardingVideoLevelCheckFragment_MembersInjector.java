/*
 * Fills five fields of an OnboardingVideoLevelCheckFragment: a learning settings use case, two
 * stores and two FluxDispatchers. create stores one provider per field. injectMembers takes a
 * value from each provider in field order and writes it through a static setter. Each setter can
 * also be called directly.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore;

public final class OnboardingVideoLevelCheckFragment_MembersInjector implements MembersInjector<OnboardingVideoLevelCheckFragment> {
  private final Provider<LearningSettingsUseCase> settingsUseCaseProvider;

  private final Provider<ConversationUserInfoStore> userStoreProvider;

  private final Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider;

  /**
   * Supplies the plain FluxDispatcher. It has the same type as activityDispatcherProvider and is
   * told apart from it only by the qualifier on injectActivityDispatcher.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<FluxDispatcher> activityDispatcherProvider;

  /**
   * Parameter order must match create and the field order. Both dispatcher providers share a type,
   * so swapping them would still compile but would inject the wrong dispatcher.
   */
  private OnboardingVideoLevelCheckFragment_MembersInjector(
      Provider<LearningSettingsUseCase> settingsUseCaseProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<FluxDispatcher> activityDispatcherProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.conversationOnboardingStoreProvider = conversationOnboardingStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.activityDispatcherProvider = activityDispatcherProvider;
  }

  public static MembersInjector<OnboardingVideoLevelCheckFragment> create(
      Provider<LearningSettingsUseCase> settingsUseCaseProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<ConversationOnboardingStore> conversationOnboardingStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<FluxDispatcher> activityDispatcherProvider) {
    return new OnboardingVideoLevelCheckFragment_MembersInjector(settingsUseCaseProvider, userStoreProvider, conversationOnboardingStoreProvider, dispatcherProvider, activityDispatcherProvider);
  }

  @Override
  public void injectMembers(OnboardingVideoLevelCheckFragment instance) {
    // Values are requested and assigned in this fixed order. Each get() goes back to the provider,
    // so sharing of instances depends on each provider's scope.
    injectSettingsUseCase(instance, settingsUseCaseProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectConversationOnboardingStore(instance, conversationOnboardingStoreProvider.get());
    // The two dispatchers come from separate providers and land in separate fields: dispatcher and
    // activityDispatcher.
    injectDispatcher(instance, dispatcherProvider.get());
    injectActivityDispatcher(instance, activityDispatcherProvider.get());
  }

  public static void injectSettingsUseCase(OnboardingVideoLevelCheckFragment instance,
      LearningSettingsUseCase settingsUseCase) {
    // Assigns the field directly, so the fragment's injected fields must be visible from this
    // package and cannot be private.
    instance.settingsUseCase = settingsUseCase;
  }

  public static void injectUserStore(OnboardingVideoLevelCheckFragment instance,
      ConversationUserInfoStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectConversationOnboardingStore(OnboardingVideoLevelCheckFragment instance,
      ConversationOnboardingStore conversationOnboardingStore) {
    instance.conversationOnboardingStore = conversationOnboardingStore;
  }

  public static void injectDispatcher(OnboardingVideoLevelCheckFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @ProvidesByActivity
  public static void injectActivityDispatcher(OnboardingVideoLevelCheckFragment instance,
      FluxDispatcher activityDispatcher) {
    instance.activityDispatcher = activityDispatcher;
  }
}
