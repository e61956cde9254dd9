/*
 * Sets the single presenter field of a VideoTopFragment from one provider.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class VideoTopFragment_MembersInjector implements MembersInjector<VideoTopFragment> {
  private final Provider<VideoTopPresenter> presenterProvider;

  private VideoTopFragment_MembersInjector(Provider<VideoTopPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoTopFragment instance) {
    // A fresh get() on every injection; whether two fragments share a presenter depends only on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VideoTopFragment> create(
      Provider<VideoTopPresenter> presenterProvider) {
    return new VideoTopFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must remain visible within this package.
   */
  public static void injectPresenter(VideoTopFragment instance, VideoTopPresenter presenter) {
    instance.presenter = presenter;
  }
}
