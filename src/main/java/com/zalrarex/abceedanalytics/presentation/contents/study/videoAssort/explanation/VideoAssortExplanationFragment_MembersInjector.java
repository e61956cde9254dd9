/*
 * Fills the presenter field of a VideoAssortExplanationFragment from a Provider. injectMembers
 * fetches one presenter per call and delegates to the static injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class VideoAssortExplanationFragment_MembersInjector implements MembersInjector<VideoAssortExplanationFragment> {
  private final Provider<VideoAssortExplanationPresenter> presenterProvider;

  private VideoAssortExplanationFragment_MembersInjector(
      Provider<VideoAssortExplanationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoAssortExplanationFragment> create(
      Provider<VideoAssortExplanationPresenter> presenterProvider) {
    return new VideoAssortExplanationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoAssortExplanationFragment instance) {
    // Calls get() on every injection, so injecting the same fragment twice requests two
    // presenters.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoAssortExplanationFragment instance,
      VideoAssortExplanationPresenter presenter) {
    // Plain field assignment, so presenter must be visible within this package. Any earlier value
    // is overwritten.
    instance.presenter = presenter;
  }
}
