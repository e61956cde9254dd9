/*
 * Sets the presenter field of a VideoAssortFragment to a VideoAssortPresenter taken from the
 * provider given to create.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class VideoAssortFragment_MembersInjector implements MembersInjector<VideoAssortFragment> {
  private final Provider<VideoAssortPresenter> presenterProvider;

  private VideoAssortFragment_MembersInjector(
      Provider<VideoAssortPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoAssortFragment> create(
      Provider<VideoAssortPresenter> presenterProvider) {
    return new VideoAssortFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoAssortFragment instance) {
    // Asks the provider on each injection; nothing is cached in this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoAssortFragment instance, VideoAssortPresenter presenter) {
    // Writes the field directly, so presenter must stay visible within this package.
    instance.presenter = presenter;
  }
}
