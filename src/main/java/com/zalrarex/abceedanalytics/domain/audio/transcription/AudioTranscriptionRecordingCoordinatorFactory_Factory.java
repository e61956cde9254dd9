/*
 * Builds AudioTranscriptionRecordingCoordinatorFactory objects by calling its constructor directly
 * with a stream session factory and a diagnostics logger. create stores the two providers. Each
 * get pulls one value from each provider and passes them to newInstance, which other code can also
 * call with values it already holds. No module is involved, and the factory keeps no built
 * instance between calls.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.audio.transcription.AudioTranscriptionStreamSessionFactory;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;

public final class AudioTranscriptionRecordingCoordinatorFactory_Factory implements Factory {
  private final Provider sessionFactoryProvider;

  private final Provider diagnosticsLoggerProvider;

  private AudioTranscriptionRecordingCoordinatorFactory_Factory(
      Provider sessionFactoryProvider,
      Provider diagnosticsLoggerProvider) {
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.diagnosticsLoggerProvider = diagnosticsLoggerProvider;
  }

  @Override
  public AudioTranscriptionRecordingCoordinatorFactory get() {
    // The providers are raw, so these casts decide the types. The constructor takes the session
    // factory first and the logger second.
    return newInstance((AudioTranscriptionStreamSessionFactory) sessionFactoryProvider.get(),
        (TranscriptionDiagnosticsLogger) diagnosticsLoggerProvider.get());
  }

  public static AudioTranscriptionRecordingCoordinatorFactory_Factory create(
      Provider sessionFactoryProvider,
      Provider diagnosticsLoggerProvider) {
    return new AudioTranscriptionRecordingCoordinatorFactory_Factory(sessionFactoryProvider, diagnosticsLoggerProvider);
  }

  public static AudioTranscriptionRecordingCoordinatorFactory newInstance(
      AudioTranscriptionStreamSessionFactory sessionFactory,
      TranscriptionDiagnosticsLogger diagnosticsLogger) {
    return new AudioTranscriptionRecordingCoordinatorFactory(sessionFactory, diagnosticsLogger);
  }
}
