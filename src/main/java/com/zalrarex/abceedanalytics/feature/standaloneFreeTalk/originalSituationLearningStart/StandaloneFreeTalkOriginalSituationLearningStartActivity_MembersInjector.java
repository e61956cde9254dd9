/*
 * Sets the conversationPurchaseService field on a learning-start activity. injectMembers takes a
 * value from the stored provider on each call and passes it to the static setter. Callers that
 * already hold a service can call the setter directly.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart;

import com.zalrarex.abceedanalytics.service.ConversationPurchaseService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StandaloneFreeTalkOriginalSituationLearningStartActivity_MembersInjector implements MembersInjector<StandaloneFreeTalkOriginalSituationLearningStartActivity> {
  private final Provider<ConversationPurchaseService> conversationPurchaseServiceProvider;

  /**
   * Private, so instances are obtained only through create().
   */
  private StandaloneFreeTalkOriginalSituationLearningStartActivity_MembersInjector(
      Provider<ConversationPurchaseService> conversationPurchaseServiceProvider) {
    this.conversationPurchaseServiceProvider = conversationPurchaseServiceProvider;
  }

  public static MembersInjector<StandaloneFreeTalkOriginalSituationLearningStartActivity> create(
      Provider<ConversationPurchaseService> conversationPurchaseServiceProvider) {
    return new StandaloneFreeTalkOriginalSituationLearningStartActivity_MembersInjector(conversationPurchaseServiceProvider);
  }

  @Override
  public void injectMembers(
      StandaloneFreeTalkOriginalSituationLearningStartActivity instance) {
    // The provider is asked on every call. Whether repeated calls get the same service depends on
    // how that binding is scoped.
    injectConversationPurchaseService(instance, conversationPurchaseServiceProvider.get());
  }

  public static void injectConversationPurchaseService(
      StandaloneFreeTalkOriginalSituationLearningStartActivity instance,
      ConversationPurchaseService conversationPurchaseService) {
    // A plain field write, which needs the field to be visible from this package.
    instance.conversationPurchaseService = conversationPurchaseService;
  }
}
