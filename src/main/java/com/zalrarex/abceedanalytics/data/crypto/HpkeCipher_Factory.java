/*
 * Supplies HpkeCipher objects, which need no dependencies. One lazily built factory serves every
 * create() call, while each get() creates a new cipher.
 */
package com.zalrarex.abceedanalytics.data.crypto;

import dagger.internal.Factory;

public final class HpkeCipher_Factory implements Factory<HpkeCipher> {
  @Override
  public HpkeCipher get() {
    return newInstance();
  }

  public static HpkeCipher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HpkeCipher newInstance() {
    return new HpkeCipher();
  }

  /**
   * Initialized on first access to INSTANCE, so the shared factory is built once.
   */
  private static final class InstanceHolder {
    static final HpkeCipher_Factory INSTANCE = new HpkeCipher_Factory();
  }
}
