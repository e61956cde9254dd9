/*
 * Fills the injected fields of an AudioRecognition2Fragment: the presenter and the transcription
 * recording coordinator factory. Each comes from its own provider, fixed by create. injectMembers
 * pulls both values and writes them through the static setters. The setters can also be called
 * alone when a value is already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory;

public final class AudioRecognition2Fragment_MembersInjector implements MembersInjector<AudioRecognition2Fragment> {
  private final Provider<AudioRecognition2FragmentPresenter> presenterProvider;

  private final Provider<AudioTranscriptionRecordingCoordinatorFactory> transcriptionCoordinatorFactoryProvider;

  private AudioRecognition2Fragment_MembersInjector(
      Provider<AudioRecognition2FragmentPresenter> presenterProvider,
      Provider<AudioTranscriptionRecordingCoordinatorFactory> transcriptionCoordinatorFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.transcriptionCoordinatorFactoryProvider = transcriptionCoordinatorFactoryProvider;
  }

  @Override
  public void injectMembers(AudioRecognition2Fragment instance) {
    // The presenter is set before the coordinator factory; both values are taken fresh from their
    // providers on every injection.
    injectPresenter(instance, presenterProvider.get());
    injectTranscriptionCoordinatorFactory(instance, transcriptionCoordinatorFactoryProvider.get());
  }

  public static MembersInjector<AudioRecognition2Fragment> create(
      Provider<AudioRecognition2FragmentPresenter> presenterProvider,
      Provider<AudioTranscriptionRecordingCoordinatorFactory> transcriptionCoordinatorFactoryProvider) {
    return new AudioRecognition2Fragment_MembersInjector(presenterProvider, transcriptionCoordinatorFactoryProvider);
  }

  public static void injectPresenter(AudioRecognition2Fragment instance,
      AudioRecognition2FragmentPresenter presenter) {
    // Writes the fragment field directly, so that field must be reachable from this package.
    instance.presenter = presenter;
  }

  public static void injectTranscriptionCoordinatorFactory(AudioRecognition2Fragment instance,
      AudioTranscriptionRecordingCoordinatorFactory transcriptionCoordinatorFactory) {
    // A plain field write with no null check; whatever the provider returns is stored as is.
    instance.transcriptionCoordinatorFactory = transcriptionCoordinatorFactory;
  }
}
