package com.zalrarex.abceedanalytics.presentation.video.search;

import H7.b_2;

import S7.f_2;

public final class VideoSearchFragment_MembersInjector implements b_2<VideoSearchFragment> {
  private final f_2<VideoSearchPresenter> presenterProvider;

  private VideoSearchFragment_MembersInjector(f_2<VideoSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2<VideoSearchFragment> create(
      f_2<VideoSearchPresenter> presenterProvider) {
    return new VideoSearchFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(VideoSearchFragment instance) {
    // Each call takes a fresh get() from the provider. Whether that yields a new presenter depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoSearchFragment instance, VideoSearchPresenter presenter) {
    // This writes the field directly, so presenter must be reachable from this package.
    instance.presenter = presenter;
  }
}
