package com.zalrarex.abceedanalytics.domain.audio.transcription;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;

/**
 * Each get() asks the provider again and builds a new GradingResultApplyDiagnostics.
 */
public final class GradingResultApplyDiagnostics_Factory implements b_2 {
  private final f_2 loggerProvider;

  private GradingResultApplyDiagnostics_Factory(
      f_2 loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GradingResultApplyDiagnostics get() {
    // Throws ClassCastException if the provider yields something other than a
    // TranscriptionDiagnosticsLogger.
    return newInstance((TranscriptionDiagnosticsLogger) loggerProvider.get());
  }

  public static GradingResultApplyDiagnostics_Factory create(
      f_2 loggerProvider) {
    return new GradingResultApplyDiagnostics_Factory(loggerProvider);
  }

  public static GradingResultApplyDiagnostics newInstance(TranscriptionDiagnosticsLogger logger) {
    return new GradingResultApplyDiagnostics(logger);
  }
}
