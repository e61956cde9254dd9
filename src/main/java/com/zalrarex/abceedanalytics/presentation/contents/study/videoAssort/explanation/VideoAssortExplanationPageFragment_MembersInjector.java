package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import H7.b_2;

import S7.f_2;

/**
 * Fills the fragment's presenter field. Instances are obtained only through create.
 */
public final class VideoAssortExplanationPageFragment_MembersInjector implements b_2<VideoAssortExplanationPageFragment> {
  private final f_2<VideoAssortExplanationPagePresenter> presenterProvider;

  @Override
  public void injectMembers(VideoAssortExplanationPageFragment instance) {
    // A presenter is requested from the source again on every injection call.
    injectPresenter(instance, presenterProvider.get());
  }

  private VideoAssortExplanationPageFragment_MembersInjector(
      f_2<VideoAssortExplanationPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2<VideoAssortExplanationPageFragment> create(
      f_2<VideoAssortExplanationPagePresenter> presenterProvider) {
    return new VideoAssortExplanationPageFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must not be private and must stay reachable from this
   * package.
   */
  public static void injectPresenter(VideoAssortExplanationPageFragment instance,
      VideoAssortExplanationPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
