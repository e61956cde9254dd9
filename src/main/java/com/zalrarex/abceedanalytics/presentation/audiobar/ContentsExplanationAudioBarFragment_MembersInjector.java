package com.zalrarex.abceedanalytics.presentation.audiobar;

import H7.b_2;

import S7.f_2;

/**
 * Sets the fragment's single presenter field.
 */
public final class ContentsExplanationAudioBarFragment_MembersInjector implements b_2 {
  private final f_2 mAudioBarPresenterProvider;

  private ContentsExplanationAudioBarFragment_MembersInjector(
      f_2 mAudioBarPresenterProvider) {
    this.mAudioBarPresenterProvider = mAudioBarPresenterProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((ContentsExplanationAudioBarFragment) instance);
  }

  /**
   * Queries the provider on every call, so a second call replaces the presenter.
   */
  public void injectMembers(ContentsExplanationAudioBarFragment instance) {
    injectMAudioBarPresenter(instance, (AudioBarPresenter) mAudioBarPresenterProvider.get());
  }

  public static b_2 create(
      f_2 mAudioBarPresenterProvider) {
    return new ContentsExplanationAudioBarFragment_MembersInjector(mAudioBarPresenterProvider);
  }

  public static void injectMAudioBarPresenter(ContentsExplanationAudioBarFragment instance,
      AudioBarPresenter mAudioBarPresenter) {
    instance.mAudioBarPresenter = mAudioBarPresenter;
  }
}
