/*
 * Sets VideoSearchFragment's presenter field. injectMembers asks presenterProvider for a value on
 * each call and hands it to the static injectPresenter, which assigns the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.video.search;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class VideoSearchFragment_MembersInjector implements MembersInjector<VideoSearchFragment> {
  private final Provider<VideoSearchPresenter> presenterProvider;

  private VideoSearchFragment_MembersInjector(Provider<VideoSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoSearchFragment> create(
      Provider<VideoSearchPresenter> presenterProvider) {
    return new VideoSearchFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(VideoSearchFragment instance) {
    // Whether this returns a new or shared presenter depends on how the provider is scoped, not on
    // this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoSearchFragment instance, VideoSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
