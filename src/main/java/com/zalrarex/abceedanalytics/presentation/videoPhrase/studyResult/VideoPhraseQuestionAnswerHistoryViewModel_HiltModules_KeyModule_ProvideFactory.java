/*
 * Exposes VideoPhraseQuestionAnswerHistoryViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory. get() boxes its primitive true into a Boolean, and create returns one shared instance.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import dagger.internal.Factory;

public final class VideoPhraseQuestionAnswerHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoPhraseQuestionAnswerHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPhraseQuestionAnswerHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, when create first touches this holder, without an explicit
   * lock.
   */
  private static final class InstanceHolder {
    static final VideoPhraseQuestionAnswerHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPhraseQuestionAnswerHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
