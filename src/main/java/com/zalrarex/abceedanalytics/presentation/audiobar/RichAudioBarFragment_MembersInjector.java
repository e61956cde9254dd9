/*
 * Sets RichAudioBarFragment's mAudioBarPresenter from a provider. injectMembers fetches one
 * presenter per call and hands it to the static injectMAudioBarPresenter, which can also be called
 * with a presenter already in hand.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RichAudioBarFragment_MembersInjector implements MembersInjector<RichAudioBarFragment> {
  private final Provider<AudioBarPresenter> mAudioBarPresenterProvider;

  private RichAudioBarFragment_MembersInjector(
      Provider<AudioBarPresenter> mAudioBarPresenterProvider) {
    this.mAudioBarPresenterProvider = mAudioBarPresenterProvider;
  }

  public static MembersInjector<RichAudioBarFragment> create(
      Provider<AudioBarPresenter> mAudioBarPresenterProvider) {
    return new RichAudioBarFragment_MembersInjector(mAudioBarPresenterProvider);
  }

  @Override
  public void injectMembers(RichAudioBarFragment instance) {
    injectMAudioBarPresenter(instance, mAudioBarPresenterProvider.get());
  }

  public static void injectMAudioBarPresenter(RichAudioBarFragment instance,
      AudioBarPresenter mAudioBarPresenter) {
    // This is a direct field write, so mAudioBarPresenter must stay visible to this package and
    // must not be private or final.
    instance.mAudioBarPresenter = mAudioBarPresenter;
  }
}
