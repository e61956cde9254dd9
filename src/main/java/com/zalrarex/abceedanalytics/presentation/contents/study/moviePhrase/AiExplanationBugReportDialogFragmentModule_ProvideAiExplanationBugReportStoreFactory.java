/*
 * Adapts the module's provideAiExplanationBugReportStore() to Dagger's Factory interface. create()
 * wraps a module instance, and get() goes through the static provide method, which calls the
 * module and rejects a null result. Nothing is cached here, so repeated get() calls return
 * whatever the module method returns on each call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportStore;

/**
 * Supplies the AiExplanationBugReportStore made by AiExplanationBugReportDialogFragmentModule; each get() asks the module again.
 */
public final class AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportStoreFactory implements Factory<AiExplanationBugReportStore> {
  private final AiExplanationBugReportDialogFragmentModule module;

  private AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportStoreFactory(AiExplanationBugReportDialogFragmentModule module) {
    this.module = module;
  }

  @Override
  public AiExplanationBugReportStore get() {
    return provideAiExplanationBugReportStore(module);
  }

  public static AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportStoreFactory create(AiExplanationBugReportDialogFragmentModule module) {
    return new AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportStoreFactory(module);
  }

  public static AiExplanationBugReportStore provideAiExplanationBugReportStore(AiExplanationBugReportDialogFragmentModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null store fails
    // when it is provided rather than later, where the fragment uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideAiExplanationBugReportStore());
  }
}
