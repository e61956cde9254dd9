/*
 * Exposes VideoPhraseChatExplanationViewModel_HiltModules.KeyModule.provide as a Dagger Factory.
 * get() boxes its true into a Boolean, and create returns one shared instance.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import dagger.internal.Factory;

public final class VideoPhraseChatExplanationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoPhraseChatExplanationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPhraseChatExplanationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on the first create call, without an explicit lock.
   */
  private static final class InstanceHolder {
    static final VideoPhraseChatExplanationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPhraseChatExplanationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
