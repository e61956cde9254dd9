/*
 * Provides the AiCorrectionGradingDiagnosticsLogger from the ApiModule instance alone. Unlike the
 * Retrofit-based factories beside it, it takes no provider, so get() needs no other dependency
 * resolved first.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.diagnostics.AiCorrectionGradingDiagnosticsLogger;

public final class ApiModule_ProvideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseFactory implements Factory<AiCorrectionGradingDiagnosticsLogger> {
  private final ApiModule module;

  private ApiModule_ProvideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseFactory(
      ApiModule module) {
    this.module = module;
  }

  @Override
  public AiCorrectionGradingDiagnosticsLogger get() {
    // The module is called on every get(); whether the logger is reused depends on the module, not
    // on this factory.
    return provideAiCorrectionGradingDiagnosticsLogger$app_prodRelease(module);
  }

  public static ApiModule_ProvideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseFactory create(
      ApiModule module) {
    return new ApiModule_ProvideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseFactory(module);
  }

  public static AiCorrectionGradingDiagnosticsLogger provideAiCorrectionGradingDiagnosticsLogger$app_prodRelease(
      ApiModule instance) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAiCorrectionGradingDiagnosticsLogger$app_prodRelease());
  }
}
