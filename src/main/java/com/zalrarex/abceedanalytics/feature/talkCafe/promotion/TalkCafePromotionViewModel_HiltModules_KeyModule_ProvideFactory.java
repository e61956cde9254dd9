/*
 * Factory of Boolean that returns KeyModule.provide(), which is always true. create() returns one
 * shared instance kept in a nested holder class, which Java initializes only on first access.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion;

import dagger.internal.Factory;

public final class TalkCafePromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalkCafePromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalkCafePromotionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TalkCafePromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalkCafePromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
