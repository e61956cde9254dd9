/*
 * Fills the two fields of AudioRecognitionCorrectionResultFragment from providers. create stores
 * the providers, and each injectMembers call pulls a value from each provider and assigns it
 * through the static setters. The setters write the package-visible fields directly, so they can
 * be used without an injector instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingResultApplyDiagnostics;

public final class AudioRecognitionCorrectionResultFragment_MembersInjector implements MembersInjector<AudioRecognitionCorrectionResultFragment> {
  private final Provider<GradingResultApplyDiagnostics> gradingResultApplyDiagnosticsProvider;

  private final Provider<AudioRecognitionCorrectionResultPresenter> presenterProvider;

  @Override
  public void injectMembers(AudioRecognitionCorrectionResultFragment instance) {
    // Diagnostics are injected before the presenter. Each get runs at injection time, so if the
    // first provider throws, the presenter stays unset.
    injectGradingResultApplyDiagnostics(instance, gradingResultApplyDiagnosticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  private AudioRecognitionCorrectionResultFragment_MembersInjector(
      Provider<GradingResultApplyDiagnostics> gradingResultApplyDiagnosticsProvider, Provider<AudioRecognitionCorrectionResultPresenter> presenterProvider) {
    this.gradingResultApplyDiagnosticsProvider = gradingResultApplyDiagnosticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AudioRecognitionCorrectionResultFragment> create(
      Provider<GradingResultApplyDiagnostics> gradingResultApplyDiagnosticsProvider, Provider<AudioRecognitionCorrectionResultPresenter> presenterProvider) {
    return new AudioRecognitionCorrectionResultFragment_MembersInjector(gradingResultApplyDiagnosticsProvider, presenterProvider);
  }

  public static void injectGradingResultApplyDiagnostics(
      AudioRecognitionCorrectionResultFragment instance,
      GradingResultApplyDiagnostics gradingResultApplyDiagnostics) {
    // Plain field assignment with no null check; a second injection overwrites the earlier value.
    instance.gradingResultApplyDiagnostics = gradingResultApplyDiagnostics;
  }

  public static void injectPresenter(AudioRecognitionCorrectionResultFragment instance,
      AudioRecognitionCorrectionResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
