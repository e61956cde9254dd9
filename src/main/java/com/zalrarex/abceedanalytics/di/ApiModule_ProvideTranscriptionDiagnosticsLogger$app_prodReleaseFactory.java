/*
 * Provides a TranscriptionDiagnosticsLogger to Dagger. Unlike the other ApiModule factories here,
 * it takes no provider at all: get() only calls the module's no-argument method through the static
 * helper, which rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;

public final class ApiModule_ProvideTranscriptionDiagnosticsLogger$app_prodReleaseFactory implements Factory<TranscriptionDiagnosticsLogger> {
  private final ApiModule module;

  private ApiModule_ProvideTranscriptionDiagnosticsLogger$app_prodReleaseFactory(
      ApiModule module) {
    this.module = module;
  }

  @Override
  public TranscriptionDiagnosticsLogger get() {
    // With no inputs to resolve, the only work per call is the module method itself, which runs
    // again each time.
    return provideTranscriptionDiagnosticsLogger$app_prodRelease(module);
  }

  public static ApiModule_ProvideTranscriptionDiagnosticsLogger$app_prodReleaseFactory create(
      ApiModule module) {
    return new ApiModule_ProvideTranscriptionDiagnosticsLogger$app_prodReleaseFactory(module);
  }

  public static TranscriptionDiagnosticsLogger provideTranscriptionDiagnosticsLogger$app_prodRelease(
      ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranscriptionDiagnosticsLogger$app_prodRelease());
  }
}
