package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.service.ConversationPurchaseService;

/**
 * Sets the conversationPurchaseService field on the start activity. Each injectMembers call takes
 * a fresh value from the provider.
 */
public final class StandaloneFreeTalkLearningStartActivity_MembersInjector implements b_2<StandaloneFreeTalkLearningStartActivity> {
  private final f_2<ConversationPurchaseService> conversationPurchaseServiceProvider;

  private StandaloneFreeTalkLearningStartActivity_MembersInjector(
      f_2<ConversationPurchaseService> conversationPurchaseServiceProvider) {
    this.conversationPurchaseServiceProvider = conversationPurchaseServiceProvider;
  }

  public static b_2<StandaloneFreeTalkLearningStartActivity> create(
      f_2<ConversationPurchaseService> conversationPurchaseServiceProvider) {
    return new StandaloneFreeTalkLearningStartActivity_MembersInjector(conversationPurchaseServiceProvider);
  }

  @Override
  public void injectMembers(StandaloneFreeTalkLearningStartActivity instance) {
    injectConversationPurchaseService(instance, conversationPurchaseServiceProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private on the activity. A null instance
   * throws NullPointerException, and a null service is stored as given.
   */
  public static void injectConversationPurchaseService(
      StandaloneFreeTalkLearningStartActivity instance,
      ConversationPurchaseService conversationPurchaseService) {
    instance.conversationPurchaseService = conversationPurchaseService;
  }
}
