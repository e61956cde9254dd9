/*
 * Supplies the Boolean from KeyModule.provide through Dagger's Factory interface, boxing the
 * primitive true on each get call.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

import dagger.internal.Factory;

public final class VideoPhraseStudyTopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoPhraseStudyTopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPhraseStudyTopViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: the one shared instance is built on the first call to create, and this
   * factory has no state that could differ between callers.
   */
  private static final class InstanceHolder {
    static final VideoPhraseStudyTopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPhraseStudyTopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
