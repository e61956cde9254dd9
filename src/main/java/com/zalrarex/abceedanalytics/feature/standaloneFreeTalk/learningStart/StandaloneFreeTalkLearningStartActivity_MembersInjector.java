/*
 * Fills the conversationPurchaseService field of StandaloneFreeTalkLearningStartActivity. create()
 * keeps the provider, and injectMembers() pulls one value from it and hands it to the static
 * injectConversationPurchaseService(), which assigns the field directly, so that field must not be
 * private.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.service.ConversationPurchaseService;

public final class StandaloneFreeTalkLearningStartActivity_MembersInjector implements MembersInjector<StandaloneFreeTalkLearningStartActivity> {
  private final Provider<ConversationPurchaseService> conversationPurchaseServiceProvider;

  private StandaloneFreeTalkLearningStartActivity_MembersInjector(
      Provider<ConversationPurchaseService> conversationPurchaseServiceProvider) {
    this.conversationPurchaseServiceProvider = conversationPurchaseServiceProvider;
  }

  public static MembersInjector<StandaloneFreeTalkLearningStartActivity> create(
      Provider<ConversationPurchaseService> conversationPurchaseServiceProvider) {
    return new StandaloneFreeTalkLearningStartActivity_MembersInjector(conversationPurchaseServiceProvider);
  }

  @Override
  public void injectMembers(StandaloneFreeTalkLearningStartActivity instance) {
    // A value is requested from the provider on every injectMembers call, not once when the
    // injector is created.
    injectConversationPurchaseService(instance, conversationPurchaseServiceProvider.get());
  }

  public static void injectConversationPurchaseService(
      StandaloneFreeTalkLearningStartActivity instance,
      ConversationPurchaseService conversationPurchaseService) {
    instance.conversationPurchaseService = conversationPurchaseService;
  }
}
