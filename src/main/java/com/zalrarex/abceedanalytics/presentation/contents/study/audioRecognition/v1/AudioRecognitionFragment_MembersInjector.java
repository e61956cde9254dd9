/*
 * Fills the json, presenter and transcriptionCoordinatorFactory fields of an
 * AudioRecognitionFragment from three providers. injectMembers(Object) casts its argument and
 * delegates to the typed overload. That overload takes one value from each provider and assigns it
 * through the matching static inject method. The static methods write the fields directly, so
 * those fields must not be private to AudioRecognitionFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory;
import kotlinx.serialization.json.Json;

public final class AudioRecognitionFragment_MembersInjector implements MembersInjector {
  private final Provider jsonProvider;

  private final Provider presenterProvider;

  private final Provider transcriptionCoordinatorFactoryProvider;

  private AudioRecognitionFragment_MembersInjector(Provider jsonProvider,
      Provider presenterProvider,
      Provider transcriptionCoordinatorFactoryProvider) {
    this.jsonProvider = jsonProvider;
    this.presenterProvider = presenterProvider;
    this.transcriptionCoordinatorFactoryProvider = transcriptionCoordinatorFactoryProvider;
  }

  public static MembersInjector create(
      Provider jsonProvider,
      Provider presenterProvider,
      Provider transcriptionCoordinatorFactoryProvider) {
    return new AudioRecognitionFragment_MembersInjector(jsonProvider, presenterProvider, transcriptionCoordinatorFactoryProvider);
  }

  /**
   * Passing anything other than an AudioRecognitionFragment throws a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AudioRecognitionFragment) instance);
  }

  /**
   * Fields are set in a fixed order: json, presenter, then the coordinator factory. A provider
   * that throws leaves the later fields unset.
   */
  public void injectMembers(AudioRecognitionFragment instance) {
    injectJson(instance, (Json) jsonProvider.get());
    injectPresenter(instance, (AudioRecognitionFragmentPresenter) presenterProvider.get());
    injectTranscriptionCoordinatorFactory(instance, (AudioTranscriptionRecordingCoordinatorFactory) transcriptionCoordinatorFactoryProvider.get());
  }

  public static void injectJson(AudioRecognitionFragment instance, Json json) {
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
