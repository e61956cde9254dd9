/*
 * Supplies the boolean from KeyModule.provide as a factory result. create returns one shared
 * instance kept in a nested holder class.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import dagger.internal.Factory;

public final class VideoPhraseStudyResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoPhraseStudyResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPhraseStudyResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the shared factory
   * is built lazily, once.
   */
  private static final class InstanceHolder {
    static final VideoPhraseStudyResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPhraseStudyResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
