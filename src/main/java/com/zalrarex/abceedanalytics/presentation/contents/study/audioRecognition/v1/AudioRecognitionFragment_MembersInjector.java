package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory;

/**
 * Fills the fragment's three injected fields. They are assigned directly, so they must stay
 * visible to this package and must not be final.
 */
public final class AudioRecognitionFragment_MembersInjector implements b_2 {
  private final f_2 jsonProvider;

  private final f_2 presenterProvider;

  private final f_2 transcriptionCoordinatorFactoryProvider;

  private AudioRecognitionFragment_MembersInjector(f_2 jsonProvider,
      f_2 presenterProvider,
      f_2 transcriptionCoordinatorFactoryProvider) {
    this.jsonProvider = jsonProvider;
    this.presenterProvider = presenterProvider;
    this.transcriptionCoordinatorFactoryProvider = transcriptionCoordinatorFactoryProvider;
  }

  public static b_2 create(
      f_2 jsonProvider,
      f_2 presenterProvider,
      f_2 transcriptionCoordinatorFactoryProvider) {
    return new AudioRecognitionFragment_MembersInjector(jsonProvider, presenterProvider, transcriptionCoordinatorFactoryProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((AudioRecognitionFragment) instance);
  }

  /**
   * Every call reads all three providers again. A second injection replaces the fields with
   * whatever the providers return then. The order is json, presenter, then coordinator factory.
   */
  public void injectMembers(AudioRecognitionFragment instance) {
    injectJson(instance, (Na.b_2) jsonProvider.get());
    injectPresenter(instance, (AudioRecognitionFragmentPresenter) presenterProvider.get());
    injectTranscriptionCoordinatorFactory(instance, (AudioTranscriptionRecordingCoordinatorFactory) transcriptionCoordinatorFactoryProvider.get());
  }

  public static void injectJson(AudioRecognitionFragment instance, Na.b_2 json) {
    instance.json = json;
  }

  public static void injectPresenter(AudioRecognitionFragment instance,
      AudioRecognitionFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTranscriptionCoordinatorFactory(AudioRecognitionFragment instance,
      AudioTranscriptionRecordingCoordinatorFactory transcriptionCoordinatorFactory) {
    instance.transcriptionCoordinatorFactory = transcriptionCoordinatorFactory;
  }
}
