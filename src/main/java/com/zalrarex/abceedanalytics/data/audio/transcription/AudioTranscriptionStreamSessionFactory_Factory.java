/*
 * Supplies AudioTranscriptionStreamSessionFactory objects through Dagger's Factory interface,
 * wiring four collaborators: a transcription session repository, a web socket factory, a frame
 * parser and a diagnostics logger. The constructor and create() only store the four providers, so
 * nothing is resolved until get() runs. get() then asks each provider for its value in field order
 * and passes them positionally to newInstance, which calls the constructor, so every get() returns
 * a new object.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.audioTranscription.AudioTranscriptionSessionRepository;

public final class AudioTranscriptionStreamSessionFactory_Factory implements Factory<AudioTranscriptionStreamSessionFactory> {
  private final Provider<AudioTranscriptionSessionRepository> repositoryProvider;

  private final Provider<TranscriptionWebSocketFactory> webSocketFactoryProvider;

  private final Provider<TranscriptionFrameParser> frameParserProvider;

  private final Provider<TranscriptionDiagnosticsLogger> diagnosticsLoggerProvider;

  private AudioTranscriptionStreamSessionFactory_Factory(
      Provider<AudioTranscriptionSessionRepository> repositoryProvider,
      Provider<TranscriptionWebSocketFactory> webSocketFactoryProvider,
      Provider<TranscriptionFrameParser> frameParserProvider,
      Provider<TranscriptionDiagnosticsLogger> diagnosticsLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.frameParserProvider = frameParserProvider;
    this.diagnosticsLoggerProvider = diagnosticsLoggerProvider;
  }

  @Override
  public AudioTranscriptionStreamSessionFactory get() {
    // Arguments go in the constructor's parameter order; since all four types differ, swapping two
    // would fail to compile rather than miswire.
    return newInstance(repositoryProvider.get(), webSocketFactoryProvider.get(), frameParserProvider.get(), diagnosticsLoggerProvider.get());
  }

  /**
   * Wraps the providers in a new factory on each call without invoking any of them.
   */
  public static AudioTranscriptionStreamSessionFactory_Factory create(
      Provider<AudioTranscriptionSessionRepository> repositoryProvider,
      Provider<TranscriptionWebSocketFactory> webSocketFactoryProvider,
      Provider<TranscriptionFrameParser> frameParserProvider,
      Provider<TranscriptionDiagnosticsLogger> diagnosticsLoggerProvider) {
    return new AudioTranscriptionStreamSessionFactory_Factory(repositoryProvider, webSocketFactoryProvider, frameParserProvider, diagnosticsLoggerProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the object without providers.
   */
  public static AudioTranscriptionStreamSessionFactory newInstance(
      AudioTranscriptionSessionRepository repository,
      TranscriptionWebSocketFactory webSocketFactory, TranscriptionFrameParser frameParser,
      TranscriptionDiagnosticsLogger diagnosticsLogger) {
    return new AudioTranscriptionStreamSessionFactory(repository, webSocketFactory, frameParser, diagnosticsLogger);
  }
}
