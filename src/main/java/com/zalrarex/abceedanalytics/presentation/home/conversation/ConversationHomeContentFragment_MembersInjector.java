/*
 * Sets the dispatcher field of a ConversationHomeContentFragment from a FluxDispatcher provider,
 * as a Dagger MembersInjector. create wraps the provider. Each injectMembers call pulls one value
 * from the provider and passes it to the static injectDispatcher, which callers can also use on
 * its own.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class ConversationHomeContentFragment_MembersInjector implements MembersInjector<ConversationHomeContentFragment> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private ConversationHomeContentFragment_MembersInjector(Provider<FluxDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<ConversationHomeContentFragment> create(Provider<FluxDispatcher> dispatcherProvider) {
    return new ConversationHomeContentFragment_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(ConversationHomeContentFragment instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  @ProvidesByActivity
  public static void injectDispatcher(ConversationHomeContentFragment instance,
      FluxDispatcher dispatcher) {
    // This is a plain field write, so dispatcher must be visible from this package, and whatever
    // value arrives, including null, is stored as is.
    instance.dispatcher = dispatcher;
  }
}
