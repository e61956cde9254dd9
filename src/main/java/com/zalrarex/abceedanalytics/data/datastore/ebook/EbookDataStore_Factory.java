/*
 * Supplies EbookDataStore objects through Dagger's Factory interface. Each get() pulls a Context
 * from the stored provider and hands it to newInstance, which builds a new store on every call.
 */
package com.zalrarex.abceedanalytics.data.datastore.ebook;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class EbookDataStore_Factory implements Factory<EbookDataStore> {
  private final Provider<Context> contextProvider;

  private EbookDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EbookDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static EbookDataStore_Factory create(Provider<Context> contextProvider) {
    return new EbookDataStore_Factory(contextProvider);
  }

  /**
   * Direct construction path for a caller that already holds a Context.
   */
  public static EbookDataStore newInstance(Context context) {
    return new EbookDataStore(context);
  }
}
