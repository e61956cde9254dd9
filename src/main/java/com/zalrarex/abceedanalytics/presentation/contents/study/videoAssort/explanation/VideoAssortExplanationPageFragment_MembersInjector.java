/*
 * Sets the presenter field of a VideoAssortExplanationPageFragment from a provider. injectMembers
 * pulls one presenter per call and hands it to the static injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class VideoAssortExplanationPageFragment_MembersInjector implements MembersInjector<VideoAssortExplanationPageFragment> {
  private final Provider<VideoAssortExplanationPagePresenter> presenterProvider;

  @Override
  public void injectMembers(VideoAssortExplanationPageFragment instance) {
    // Each injection calls get() again, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  private VideoAssortExplanationPageFragment_MembersInjector(
      Provider<VideoAssortExplanationPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoAssortExplanationPageFragment> create(
      Provider<VideoAssortExplanationPagePresenter> presenterProvider) {
    return new VideoAssortExplanationPageFragment_MembersInjector(presenterProvider);
  }

  /**
   * Assigns the field directly, so the fragment's presenter field must be reachable from this
   * package.
   */
  public static void injectPresenter(VideoAssortExplanationPageFragment instance,
      VideoAssortExplanationPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
