/*
 * Supplies SpeechChoiceExplanationStore by calling the module's
 * provideSpeechChoiceExplanationStore, which takes no dependencies. create wraps the module, and
 * each get goes through the static method. Whether stores are shared therefore depends on the
 * module and any scoping around this factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore;

public final class SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory implements Factory {
  private final SpeechChoiceExplanationFragmentModule module;

  private SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory(
      SpeechChoiceExplanationFragmentModule module) {
    this.module = module;
  }

  @Override
  public SpeechChoiceExplanationStore get() {
    return provideSpeechChoiceExplanationStore(module);
  }

  public static SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory create(
      SpeechChoiceExplanationFragmentModule module) {
    return new SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationStoreFactory(module);
  }

  public static SpeechChoiceExplanationStore provideSpeechChoiceExplanationStore(
      SpeechChoiceExplanationFragmentModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a store from here is never
    // null.
    return (SpeechChoiceExplanationStore) Preconditions.checkNotNullFromProvides(instance.provideSpeechChoiceExplanationStore());
  }
}
