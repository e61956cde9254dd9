/*
 * Sets a fragment's mAudioBarPresenter from a single provider. create stores the provider.
 * injectMembers reads it once per fragment and passes the value to injectMAudioBarPresenter, which
 * assigns the field.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ContentsExplanationAudioBarFragment_MembersInjector implements MembersInjector {
  private final Provider mAudioBarPresenterProvider;

  private ContentsExplanationAudioBarFragment_MembersInjector(
      Provider mAudioBarPresenterProvider) {
    this.mAudioBarPresenterProvider = mAudioBarPresenterProvider;
  }

  /**
   * Raw overload; an argument that is not this fragment type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ContentsExplanationAudioBarFragment) instance);
  }

  public void injectMembers(ContentsExplanationAudioBarFragment instance) {
    injectMAudioBarPresenter(instance, (AudioBarPresenter) mAudioBarPresenterProvider.get());
  }

  public static MembersInjector create(
      Provider mAudioBarPresenterProvider) {
    return new ContentsExplanationAudioBarFragment_MembersInjector(mAudioBarPresenterProvider);
  }

  /**
   * Direct field write, so mAudioBarPresenter must be non-private in the fragment.
   */
  public static void injectMAudioBarPresenter(ContentsExplanationAudioBarFragment instance,
      AudioBarPresenter mAudioBarPresenter) {
    instance.mAudioBarPresenter = mAudioBarPresenter;
  }
}
