/*
 * Gives Dagger one shared, stateless factory for FreetalkSoundSettingNavigatorImpl; get and
 * newInstance each construct a new navigator, which takes no constructor arguments.
 */
package com.zalrarex.abceedanalytics.presentation.navigation;

import dagger.internal.Factory;

/**
 * A factory that can provide instances of {@link FreetalkSoundSettingNavigatorImpl}.
 */
public final class FreetalkSoundSettingNavigatorImpl_Factory implements Factory {
  @Override
  public FreetalkSoundSettingNavigatorImpl get() {
    return newInstance();
  }

  public static FreetalkSoundSettingNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreetalkSoundSettingNavigatorImpl newInstance() {
    return new FreetalkSoundSettingNavigatorImpl();
  }

  /**
   * This is a lazily created singleton: the holder is loaded, and INSTANCE built, only when create
   * is first called.
   */
  private static final class InstanceHolder {
    static final FreetalkSoundSettingNavigatorImpl_Factory INSTANCE = new FreetalkSoundSettingNavigatorImpl_Factory();
  }
}
