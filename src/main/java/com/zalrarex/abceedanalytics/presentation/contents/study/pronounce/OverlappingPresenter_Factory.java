/*
 * Creates OverlappingPresenter through its no-argument constructor, with a new presenter on every
 * get(). create() returns one shared factory, since the factory holds no state.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

import dagger.internal.Factory;

public final class OverlappingPresenter_Factory implements Factory<OverlappingPresenter> {
  @Override
  public OverlappingPresenter get() {
    return newInstance();
  }

  public static OverlappingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverlappingPresenter newInstance() {
    return new OverlappingPresenter();
  }

  /**
   * Holder class so the shared factory is built on first use of create(), relying on lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    static final OverlappingPresenter_Factory INSTANCE = new OverlappingPresenter_Factory();
  }
}
