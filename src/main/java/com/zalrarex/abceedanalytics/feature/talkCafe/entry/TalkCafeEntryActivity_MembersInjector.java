/*
 * Fills the conversationPurchaseService and navigator fields of a TalkCafeEntryActivity from two
 * providers. injectMembers resolves both providers at injection time and assigns the purchase
 * service first, then the navigator. Each static inject method sets a single field and can be
 * called on its own, for example to place a test double on an activity.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.navigation.TalkCafeEntryNavigator;
import com.zalrarex.abceedanalytics.service.ConversationPurchaseService;

public final class TalkCafeEntryActivity_MembersInjector implements MembersInjector<TalkCafeEntryActivity> {
  private final Provider<ConversationPurchaseService> conversationPurchaseServiceProvider;

  private final Provider<TalkCafeEntryNavigator> navigatorProvider;

  /**
   * Private, so instances come only from create.
   */
  private TalkCafeEntryActivity_MembersInjector(
      Provider<ConversationPurchaseService> conversationPurchaseServiceProvider,
      Provider<TalkCafeEntryNavigator> navigatorProvider) {
    this.conversationPurchaseServiceProvider = conversationPurchaseServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(TalkCafeEntryActivity instance) {
    // The providers are read here and not in the constructor, so each injection receives whatever
    // the providers return at that moment. If the first provider throws, the navigator is left
    // unset.
    injectConversationPurchaseService(instance, conversationPurchaseServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<TalkCafeEntryActivity> create(
      Provider<ConversationPurchaseService> conversationPurchaseServiceProvider,
      Provider<TalkCafeEntryNavigator> navigatorProvider) {
    return new TalkCafeEntryActivity_MembersInjector(conversationPurchaseServiceProvider, navigatorProvider);
  }

  public static void injectConversationPurchaseService(TalkCafeEntryActivity instance,
      ConversationPurchaseService conversationPurchaseService) {
    // Assigns the field directly, so the field cannot be private in the activity. No null check is
    // made, and a null value is stored as given.
    instance.conversationPurchaseService = conversationPurchaseService;
  }

  public static void injectNavigator(TalkCafeEntryActivity instance,
      TalkCafeEntryNavigator navigator) {
    // Overwrites any navigator already set on the instance.
    instance.navigator = navigator;
  }
}
