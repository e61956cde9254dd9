/*
 * Supplies HpkeKeyManager objects through Dagger's Factory interface. get() resolves a Context
 * from the stored provider and passes it to newInstance, so each call constructs a new manager.
 */
package com.zalrarex.abceedanalytics.data.crypto;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class HpkeKeyManager_Factory implements Factory<HpkeKeyManager> {
  private final Provider<Context> contextProvider;

  private HpkeKeyManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HpkeKeyManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Stores the provider only; the Context is not requested until get() is called.
   */
  public static HpkeKeyManager_Factory create(Provider<Context> contextProvider) {
    return new HpkeKeyManager_Factory(contextProvider);
  }

  public static HpkeKeyManager newInstance(Context context) {
    return new HpkeKeyManager(context);
  }
}
