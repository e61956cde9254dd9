/*
 * Sets the dispatcher field of ConversationScenarioFilterListFragment. injectMembers resolves the
 * provider on each call and delegates to the static injectDispatcher. A component can also call
 * that method directly with a dispatcher it already holds.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class ConversationScenarioFilterListFragment_MembersInjector implements MembersInjector<ConversationScenarioFilterListFragment> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private ConversationScenarioFilterListFragment_MembersInjector(
      Provider<FluxDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<ConversationScenarioFilterListFragment> create(
      Provider<FluxDispatcher> dispatcherProvider) {
    return new ConversationScenarioFilterListFragment_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(ConversationScenarioFilterListFragment instance) {
    // A new get() runs per injection. The fragment and its activity hold one dispatcher only if
    // that binding is scoped.
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * Field Injection
   */
  @ProvidesByActivity
  public static void injectDispatcher(ConversationScenarioFilterListFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
