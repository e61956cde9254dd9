/*
 * Supplies EbookLocalStorage objects through Dagger's Factory interface. get() reads a Context and
 * then a Moshi from the two stored providers and passes both to the constructor through
 * newInstance, so each call yields a new storage object.
 */
package com.zalrarex.abceedanalytics.data.datastore.ebook;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.squareup.moshi.Moshi;

public final class EbookLocalStorage_Factory implements Factory<EbookLocalStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private EbookLocalStorage_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public EbookLocalStorage get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  /**
   * Builds a new factory around the given providers without invoking either one.
   */
  public static EbookLocalStorage_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new EbookLocalStorage_Factory(contextProvider, moshiProvider);
  }

  /**
   * Lets callers that already hold a Context and a Moshi build the storage directly, in that
   * argument order.
   */
  public static EbookLocalStorage newInstance(Context context, Moshi moshi) {
    return new EbookLocalStorage(context, moshi);
  }
}
