/*
 * Sets the presenter field on a VideoAssortResultBaseFragment. The fragment's code does not build
 * it; a supplied provider does. Each injectMembers call takes a value from the provider once, then
 * passes it to the static setter, which writes the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class VideoAssortResultBaseFragment_MembersInjector implements MembersInjector<VideoAssortResultBaseFragment> {
  /**
   * Asked once per injectMembers call, so repeated injection can give the fragment a different
   * presenter, depending on how the provider is scoped.
   */
  private final Provider<VideoAssortResultBasePresenter> presenterProvider;

  private VideoAssortResultBaseFragment_MembersInjector(
      Provider<VideoAssortResultBasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoAssortResultBaseFragment> create(
      Provider<VideoAssortResultBasePresenter> presenterProvider) {
    return new VideoAssortResultBaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoAssortResultBaseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that callers can set the presenter without building an injector; it writes the field
   * as given, including null.
   */
  public static void injectPresenter(VideoAssortResultBaseFragment instance,
      VideoAssortResultBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
