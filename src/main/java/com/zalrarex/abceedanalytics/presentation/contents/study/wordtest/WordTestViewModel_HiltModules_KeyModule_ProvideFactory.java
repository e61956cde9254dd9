/*
 * Supplies the key module's boolean as a Factory. create returns one shared instance from a holder
 * class, and get boxes the result of provide, which defers to KeyModule.provide and so always
 * yields true.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;

public final class WordTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WordTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WordTestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization creates INSTANCE lazily and thread-safely on the first
   * create call.
   */
  private static final class InstanceHolder {
    static final WordTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WordTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
