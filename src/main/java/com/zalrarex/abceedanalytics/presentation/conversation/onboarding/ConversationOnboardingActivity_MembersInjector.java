/*
 * Assigns three dependencies into fields of ConversationOnboardingActivity: the presenter, the
 * onboarding store and a LearningSettingsUseCase. injectMembers resolves each provider once and
 * writes the fields in a fixed order. The static inject methods write straight to the activity's
 * fields, so those fields must be visible to this package and not final.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore;

public final class ConversationOnboardingActivity_MembersInjector implements MembersInjector<ConversationOnboardingActivity> {
  private final Provider<ConversationOnboardingPresenter> presenterProvider;

  private final Provider<ConversationOnboardingStore> storeProvider;

  /**
   * Provides a LearningSettingsUseCase; the name is kept as it stands and is matched by the
   * activity field it fills.
   */
  private final Provider<LearningSettingsUseCase> conversationSettingsUseCaseProvider;

  private ConversationOnboardingActivity_MembersInjector(
      Provider<ConversationOnboardingPresenter> presenterProvider,
      Provider<ConversationOnboardingStore> storeProvider,
      Provider<LearningSettingsUseCase> conversationSettingsUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
    this.conversationSettingsUseCaseProvider = conversationSettingsUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<ConversationOnboardingActivity> create(
      Provider<ConversationOnboardingPresenter> presenterProvider,
      Provider<ConversationOnboardingStore> storeProvider,
      Provider<LearningSettingsUseCase> conversationSettingsUseCaseProvider) {
    return new ConversationOnboardingActivity_MembersInjector(presenterProvider, storeProvider, conversationSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(ConversationOnboardingActivity instance) {
    // Order is presenter, store, then settings use case; a provider that throws leaves the fields
    // assigned before it in place and the rest unset.
    injectPresenter(instance, presenterProvider.get());
    injectStore(instance, storeProvider.get());
    injectConversationSettingsUseCase(instance, conversationSettingsUseCaseProvider.get());
  }

  public static void injectPresenter(ConversationOnboardingActivity instance,
      ConversationOnboardingPresenter presenter) {
    // Plain field write: a presenter set here replaces any value the activity already held.
    instance.presenter = presenter;
  }

  public static void injectStore(ConversationOnboardingActivity instance,
      ConversationOnboardingStore store) {
    instance.store = store;
  }

  public static void injectConversationSettingsUseCase(ConversationOnboardingActivity instance,
      LearningSettingsUseCase conversationSettingsUseCase) {
    // Fills the activity field named conversationSettingsUseCase with the LearningSettingsUseCase
    // from the provider.
    instance.conversationSettingsUseCase = conversationSettingsUseCase;
  }
}
