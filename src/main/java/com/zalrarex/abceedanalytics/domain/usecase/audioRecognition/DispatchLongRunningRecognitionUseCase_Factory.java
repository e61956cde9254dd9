/*
 * Supplies DispatchLongRunningRecognitionUseCase objects through Dagger's Factory interface from a
 * single recognition repository provider. create wraps the provider, and each get() reads it once
 * and passes the value to newInstance, so every call yields a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;

public final class DispatchLongRunningRecognitionUseCase_Factory implements Factory<DispatchLongRunningRecognitionUseCase> {
  private final Provider<AudioRecognitionRepository> repProvider;

  private DispatchLongRunningRecognitionUseCase_Factory(
      Provider<AudioRecognitionRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public DispatchLongRunningRecognitionUseCase get() {
    // Reads the provider once per call; the factory keeps no result between calls.
    return newInstance(repProvider.get());
  }

  public static DispatchLongRunningRecognitionUseCase_Factory create(
      Provider<AudioRecognitionRepository> repProvider) {
    return new DispatchLongRunningRecognitionUseCase_Factory(repProvider);
  }

  public static DispatchLongRunningRecognitionUseCase newInstance(AudioRecognitionRepository rep) {
    return new DispatchLongRunningRecognitionUseCase(rep);
  }
}
