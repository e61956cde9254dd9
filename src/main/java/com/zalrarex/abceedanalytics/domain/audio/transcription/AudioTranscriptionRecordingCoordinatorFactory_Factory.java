package com.zalrarex.abceedanalytics.domain.audio.transcription;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.audio.transcription.AudioTranscriptionStreamSessionFactory;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;

/**
 * Builds the coordinator factory directly through its constructor, with no module method in
 * between.
 */
public final class AudioTranscriptionRecordingCoordinatorFactory_Factory implements b_2 {
  private final f_2 sessionFactoryProvider;

  private final f_2 diagnosticsLoggerProvider;

  private AudioTranscriptionRecordingCoordinatorFactory_Factory(
      f_2 sessionFactoryProvider,
      f_2 diagnosticsLoggerProvider) {
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.diagnosticsLoggerProvider = diagnosticsLoggerProvider;
  }

  @Override
  public AudioTranscriptionRecordingCoordinatorFactory get() {
    // The session factory comes first and the logger second, matching newInstance. The untyped
    // providers let a swap compile, so it would only fail at these casts.
    return newInstance((AudioTranscriptionStreamSessionFactory) sessionFactoryProvider.get(),
        (TranscriptionDiagnosticsLogger) diagnosticsLoggerProvider.get());
  }

  public static AudioTranscriptionRecordingCoordinatorFactory_Factory create(
      f_2 sessionFactoryProvider,
      f_2 diagnosticsLoggerProvider) {
    // Same argument order as the constructor.
    return new AudioTranscriptionRecordingCoordinatorFactory_Factory(sessionFactoryProvider, diagnosticsLoggerProvider);
  }

  public static AudioTranscriptionRecordingCoordinatorFactory newInstance(
      AudioTranscriptionStreamSessionFactory sessionFactory,
      TranscriptionDiagnosticsLogger diagnosticsLogger) {
    return new AudioTranscriptionRecordingCoordinatorFactory(sessionFactory, diagnosticsLogger);
  }
}
