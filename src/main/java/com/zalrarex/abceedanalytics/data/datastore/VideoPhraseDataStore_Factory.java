/*
 * Supplies VideoPhraseDataStore objects through Dagger's Factory interface. get() resolves a
 * Context and then a Moshi from the two stored providers and passes both positionally to
 * newInstance, so every call constructs a new store.
 */
package com.zalrarex.abceedanalytics.data.datastore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.squareup.moshi.Moshi;

public final class VideoPhraseDataStore_Factory implements Factory<VideoPhraseDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private VideoPhraseDataStore_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public VideoPhraseDataStore get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  /**
   * Only stores both providers; neither is called until get() runs.
   */
  public static VideoPhraseDataStore_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new VideoPhraseDataStore_Factory(contextProvider, moshiProvider);
  }

  /**
   * Argument order must follow the constructor: Context first, then Moshi.
   */
  public static VideoPhraseDataStore newInstance(Context context, Moshi moshi) {
    return new VideoPhraseDataStore(context, moshi);
  }
}
