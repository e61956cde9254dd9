/*
 * Supplies the speech choice store by calling the module's provideSpeechChoiceStore method,
 * through get() on an instance made by create(module) or through the static method directly.
 * Nothing is cached, so every get() calls the module again, and a null from the module fails in
 * the static method.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore;

public final class SpeechChoiceFragmentModule_ProvideSpeechChoiceStoreFactory implements Factory<SpeechChoiceStore> {
  private final SpeechChoiceFragmentModule module;

  @Override
  public SpeechChoiceStore get() {
    return provideSpeechChoiceStore(module);
  }

  private SpeechChoiceFragmentModule_ProvideSpeechChoiceStoreFactory(
      SpeechChoiceFragmentModule module) {
    this.module = module;
  }

  public static SpeechChoiceFragmentModule_ProvideSpeechChoiceStoreFactory create(
      SpeechChoiceFragmentModule module) {
    return new SpeechChoiceFragmentModule_ProvideSpeechChoiceStoreFactory(module);
  }

  public static SpeechChoiceStore provideSpeechChoiceStore(SpeechChoiceFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpeechChoiceStore());
  }
}
