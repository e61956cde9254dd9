/*
 * Members injector that sets the dispatcher field of VideoPhraseStudyContainerFragment from a
 * FluxDispatcher provider. injectMembers asks the provider on each call; the static
 * injectDispatcher sets the field from a ready instance.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class VideoPhraseStudyContainerFragment_MembersInjector implements MembersInjector<VideoPhraseStudyContainerFragment> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private VideoPhraseStudyContainerFragment_MembersInjector(
      Provider<FluxDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<VideoPhraseStudyContainerFragment> create(
      Provider<FluxDispatcher> dispatcherProvider) {
    return new VideoPhraseStudyContainerFragment_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(VideoPhraseStudyContainerFragment instance) {
    // The provider is consulted at injection time, so the binding's scope decides whether the
    // dispatcher is shared.
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectDispatcher(VideoPhraseStudyContainerFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
