/*
 * Builds GradingResultApplyDiagnostics from a TranscriptionDiagnosticsLogger. create stores the
 * logger provider. Each get pulls a logger from it and calls newInstance, which runs the
 * constructor directly.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;

public final class GradingResultApplyDiagnostics_Factory implements Factory {
  private final Provider loggerProvider;

  private GradingResultApplyDiagnostics_Factory(
      Provider loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GradingResultApplyDiagnostics get() {
    // The provider is raw, so a binding of another type fails at this cast with a
    // ClassCastException.
    return newInstance((TranscriptionDiagnosticsLogger) loggerProvider.get());
  }

  public static GradingResultApplyDiagnostics_Factory create(
      Provider loggerProvider) {
    return new GradingResultApplyDiagnostics_Factory(loggerProvider);
  }

  public static GradingResultApplyDiagnostics newInstance(TranscriptionDiagnosticsLogger logger) {
    return new GradingResultApplyDiagnostics(logger);
  }
}
