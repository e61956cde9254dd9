package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore;

/**
 * Wraps the module so its store method can be called on demand.
 */
public final class SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory implements b_2 {
  private final SpeechChoiceExplanationFragmentModule module;

  private SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory(
      SpeechChoiceExplanationFragmentModule module) {
    this.module = module;
  }

  @Override
  public SpeechChoiceExplanationStore get() {
    // Calls the module on every get(). This factory keeps no store of its own.
    return provideSpeechChoiceExplanationStore(module);
  }

  public static SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory create(
      SpeechChoiceExplanationFragmentModule module) {
    return new SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory(module);
  }

  public static SpeechChoiceExplanationStore provideSpeechChoiceExplanationStore(
      SpeechChoiceExplanationFragmentModule instance) {
    return (SpeechChoiceExplanationStore) e_2.d(instance.provideSpeechChoiceExplanationStore());
  }
}
