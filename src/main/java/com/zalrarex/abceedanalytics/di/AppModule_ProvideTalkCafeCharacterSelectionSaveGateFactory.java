/*
 * Supplies a TalkCafeCharacterSelectionSaveGate that AppModule builds from a TalkCafeDataStore, so
 * this binding depends on a data store rather than on a Context. get resolves the data store from
 * its provider at call time and hands it, with the module, to the static method. Nothing is
 * cached, so each get yields whatever the module returns for that call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate;
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore;

public final class AppModule_ProvideTalkCafeCharacterSelectionSaveGateFactory implements Factory<TalkCafeCharacterSelectionSaveGate> {
  private final AppModule module;

  private final Provider<TalkCafeDataStore> dataStoreProvider;

  private AppModule_ProvideTalkCafeCharacterSelectionSaveGateFactory(AppModule module,
      Provider<TalkCafeDataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TalkCafeCharacterSelectionSaveGate get() {
    return provideTalkCafeCharacterSelectionSaveGate(module, dataStoreProvider.get());
  }

  public static AppModule_ProvideTalkCafeCharacterSelectionSaveGateFactory create(
      AppModule module, Provider<TalkCafeDataStore> dataStoreProvider) {
    return new AppModule_ProvideTalkCafeCharacterSelectionSaveGateFactory(module, dataStoreProvider);
  }

  public static TalkCafeCharacterSelectionSaveGate provideTalkCafeCharacterSelectionSaveGate(
      AppModule instance, TalkCafeDataStore dataStore) {
    // A null gate from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTalkCafeCharacterSelectionSaveGate(dataStore));
  }
}
