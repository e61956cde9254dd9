/*
 * Supplies the KeyModule value as a Factory<Boolean>. create() hands out one shared instance from
 * the nested holder class, which the JVM initializes lazily and thread-safely on first use. get()
 * boxes provide()'s result, which is always true.
 */
package com.zalrarex.abceedanalytics.feature.transcript;

import dagger.internal.Factory;

public final class TranscriptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TranscriptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TranscriptViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TranscriptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranscriptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
