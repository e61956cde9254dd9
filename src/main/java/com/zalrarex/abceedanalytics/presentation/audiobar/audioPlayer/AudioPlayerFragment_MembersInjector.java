/*
 * Sets AudioPlayerFragment's mPresenter from a provider of AudioPlayerFragmentPresenter.
 * injectMembers takes one presenter per call and passes it to the static injectMPresenter, which
 * callers holding a presenter can use directly.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioPlayerFragment_MembersInjector implements MembersInjector<AudioPlayerFragment> {
  private final Provider<AudioPlayerFragmentPresenter> mPresenterProvider;

  private AudioPlayerFragment_MembersInjector(
      Provider<AudioPlayerFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioPlayerFragment> create(
      Provider<AudioPlayerFragmentPresenter> mPresenterProvider) {
    return new AudioPlayerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioPlayerFragment instance) {
    // Each call fetches again, so injecting the same fragment twice may assign a different
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AudioPlayerFragment instance,
      AudioPlayerFragmentPresenter mPresenter) {
    // This is a direct field write, so mPresenter must stay visible within this package and must
    // not be final.
    instance.mPresenter = mPresenter;
  }
}
