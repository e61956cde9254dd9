/*
 * Sets the fragment's dispatcher and presenter fields from two providers. injectMembers takes one
 * value from each provider, dispatcher first, and hands it to a static setter that writes the
 * field directly, so those fields cannot be private. Each static setter can also be called alone
 * to fill a single field.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class VideoWithPhraseExplanationFragment_MembersInjector implements MembersInjector<VideoWithPhraseExplanationFragment> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoWithPhraseExplanationPresenter> presenterProvider;

  private VideoWithPhraseExplanationFragment_MembersInjector(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoWithPhraseExplanationPresenter> presenterProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoWithPhraseExplanationFragment> create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoWithPhraseExplanationPresenter> presenterProvider) {
    return new VideoWithPhraseExplanationFragment_MembersInjector(dispatcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VideoWithPhraseExplanationFragment instance) {
    // Every call takes new values from both providers, so calling injectMembers twice replaces
    // both fields.
    injectDispatcher(instance, dispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDispatcher(VideoWithPhraseExplanationFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectPresenter(VideoWithPhraseExplanationFragment instance,
      VideoWithPhraseExplanationPresenter presenter) {
    instance.presenter = presenter;
  }
}
