/*
 * Builds AudioTranscriptionSessionRepositoryImpl objects for injection from a single
 * AudioTranscriptionSessionApi provider. That API type comes from the data.api package, unlike
 * every other API type in these factories, which comes from data.network.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.AudioTranscriptionSessionApi;

public final class AudioTranscriptionSessionRepositoryImpl_Factory implements Factory<AudioTranscriptionSessionRepositoryImpl> {
  private final Provider<AudioTranscriptionSessionApi> apiProvider;

  @Override
  public AudioTranscriptionSessionRepositoryImpl get() {
    // Calls the provider once per get and builds a new repository around the result.
    return newInstance(apiProvider.get());
  }

  private AudioTranscriptionSessionRepositoryImpl_Factory(
      Provider<AudioTranscriptionSessionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static AudioTranscriptionSessionRepositoryImpl_Factory create(
      Provider<AudioTranscriptionSessionApi> apiProvider) {
    return new AudioTranscriptionSessionRepositoryImpl_Factory(apiProvider);
  }

  public static AudioTranscriptionSessionRepositoryImpl newInstance(
      AudioTranscriptionSessionApi api) {
    return new AudioTranscriptionSessionRepositoryImpl(api);
  }
}
