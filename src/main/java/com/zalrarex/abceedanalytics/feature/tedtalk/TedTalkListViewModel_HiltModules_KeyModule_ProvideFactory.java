/*
 * Supplies the KeyModule value as a Factory<Boolean>. create() returns one shared instance held in
 * the nested class, which the JVM initializes lazily and thread-safely on first use. get() boxes
 * provide()'s result, which is always true.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk;

import dagger.internal.Factory;

public final class TedTalkListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TedTalkListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TedTalkListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TedTalkListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TedTalkListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
