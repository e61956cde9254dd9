/*
 * Fills the dispatcher and presenter fields of VideoWithPhraseFragment from two providers.
 * injectMembers takes a dispatcher first and then a presenter, and hands each to its own static
 * setter. The setters write the fields directly, so the fields cannot be private. Each call to
 * injectMembers takes a fresh value from each provider.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class VideoWithPhraseFragment_MembersInjector implements MembersInjector<VideoWithPhraseFragment> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoWithPhrasePresenter> presenterProvider;

  private VideoWithPhraseFragment_MembersInjector(Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoWithPhrasePresenter> presenterProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoWithPhraseFragment> create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoWithPhrasePresenter> presenterProvider) {
    return new VideoWithPhraseFragment_MembersInjector(dispatcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VideoWithPhraseFragment instance) {
    // The dispatcher is set before the presenter; any later presenter lookups here do not depend
    // on that order.
    injectDispatcher(instance, dispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDispatcher(VideoWithPhraseFragment instance,
      FluxDispatcher dispatcher) {
    // Writes the value as given, without a null check, overwriting any dispatcher set before.
    instance.dispatcher = dispatcher;
  }

  public static void injectPresenter(VideoWithPhraseFragment instance,
      VideoWithPhrasePresenter presenter) {
    instance.presenter = presenter;
  }
}
