/*
 * Sets the navigator field of ConversationScenarioTopActivity for Dagger. create wraps a navigator
 * provider. injectMembers reads that provider and hands the value to the static injectNavigator,
 * which writes the field directly.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.conversationScenario.navigation.ConversationScenarioNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationScenarioTopActivity_MembersInjector implements MembersInjector<ConversationScenarioTopActivity> {
  private final Provider<ConversationScenarioNavigator> navigatorProvider;

  private ConversationScenarioTopActivity_MembersInjector(
      Provider<ConversationScenarioNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ConversationScenarioTopActivity> create(
      Provider<ConversationScenarioNavigator> navigatorProvider) {
    return new ConversationScenarioTopActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ConversationScenarioTopActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ConversationScenarioTopActivity instance,
      ConversationScenarioNavigator navigator) {
    // This is a direct field write, so navigator must not be private in
    // ConversationScenarioTopActivity. Any existing value is overwritten, and a null argument is
    // stored as given.
    instance.navigator = navigator;
  }
}
