/*
 * Fills a ContentsExplanationPageFragment's presenter and gradingResultApplyDiagnostics fields
 * from two providers. injectMembers pulls one value from each provider and assigns it straight to
 * the fragment's field, presenter first. The static inject methods take the target explicitly, so
 * each field can also be set on its own.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingResultApplyDiagnostics;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter;

public final class ContentsExplanationPageFragment_MembersInjector implements MembersInjector<ContentsExplanationPageFragment> {
  private final Provider<ExplanationPagePresenter> presenterProvider;

  private final Provider<GradingResultApplyDiagnostics> gradingResultApplyDiagnosticsProvider;

  private ContentsExplanationPageFragment_MembersInjector(
      Provider<ExplanationPagePresenter> presenterProvider,
      Provider<GradingResultApplyDiagnostics> gradingResultApplyDiagnosticsProvider) {
    this.presenterProvider = presenterProvider;
    this.gradingResultApplyDiagnosticsProvider = gradingResultApplyDiagnosticsProvider;
  }

  @Override
  public void injectMembers(ContentsExplanationPageFragment instance) {
    // Fields are set by plain assignment, so they must be visible within this package. Running
    // injectMembers again overwrites them with fresh values from the providers.
    injectPresenter(instance, presenterProvider.get());
    injectGradingResultApplyDiagnostics(instance, gradingResultApplyDiagnosticsProvider.get());
  }

  public static MembersInjector<ContentsExplanationPageFragment> create(
      Provider<ExplanationPagePresenter> presenterProvider,
      Provider<GradingResultApplyDiagnostics> gradingResultApplyDiagnosticsProvider) {
    // Returns the injector as the MembersInjector interface; the constructor is private, so this
    // is the only way to obtain one.
    return new ContentsExplanationPageFragment_MembersInjector(presenterProvider, gradingResultApplyDiagnosticsProvider);
  }

  public static void injectGradingResultApplyDiagnostics(ContentsExplanationPageFragment instance,
      GradingResultApplyDiagnostics gradingResultApplyDiagnostics) {
    // No null check: whatever the provider returned is stored unchanged.
    instance.gradingResultApplyDiagnostics = gradingResultApplyDiagnostics;
  }

  public static void injectPresenter(ContentsExplanationPageFragment instance,
      ExplanationPagePresenter presenter) {
    // Same direct assignment as above; an earlier presenter on the fragment is replaced.
    instance.presenter = presenter;
  }
}
