/*
 * Fills the single presenter field of ConversationOnboardingFragment from its provider when Hilt
 * injects the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConversationOnboardingFragment_MembersInjector implements MembersInjector<ConversationOnboardingFragment> {
  private final Provider<ConversationOnboardingPresenter> presenterProvider;

  private ConversationOnboardingFragment_MembersInjector(
      Provider<ConversationOnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationOnboardingFragment> create(
      Provider<ConversationOnboardingPresenter> presenterProvider) {
    return new ConversationOnboardingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationOnboardingFragment instance) {
    // Resolves the presenter once per injection; the fragment and the activity receive the same
    // instance only if the presenter binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConversationOnboardingFragment instance,
      ConversationOnboardingPresenter presenter) {
    // Direct field write, so the fragment's presenter field must be visible to this package.
    instance.presenter = presenter;
  }
}
