/*
 * Supplies a TalkCafeDataStore from AppModule.provideTalkCafeDataStore, given a Context read from
 * its provider on each get. It is the same store type that
 * AppModule_ProvideTalkCafeCharacterSelectionSaveGateFactory takes as input. The factory keeps
 * only the module and the provider.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore;

public final class AppModule_ProvideTalkCafeDataStoreFactory implements Factory<TalkCafeDataStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideTalkCafeDataStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TalkCafeDataStore get() {
    return provideTalkCafeDataStore(module, contextProvider.get());
  }

  public static AppModule_ProvideTalkCafeDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTalkCafeDataStoreFactory(module, contextProvider);
  }

  public static TalkCafeDataStore provideTalkCafeDataStore(AppModule instance, Context context) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTalkCafeDataStore(context));
  }
}
