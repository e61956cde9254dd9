/*
 * Supplies a TalkCafeCharacterSelectionUseCase, which UseCaseModule builds from a
 * TalkCafeDataStore and a TalkCafeCharacterSelectionSaveGate; both come from the datastore package
 * rather than from repositories. The get() method resolves the two providers and passes them to
 * the static method, which calls the module and rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate;
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeCharacterSelectionUseCase;

public final class UseCaseModule_ProvideTalkCafeCharacterSelectionUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider dataStoreProvider;

  private final Provider saveGateProvider;

  private UseCaseModule_ProvideTalkCafeCharacterSelectionUseCaseFactory(UseCaseModule module,
      Provider dataStoreProvider,
      Provider saveGateProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.saveGateProvider = saveGateProvider;
  }

  @Override
  public TalkCafeCharacterSelectionUseCase get() {
    // The data store is resolved before the save gate, following the module's parameter order, and
    // each raw value is cast to its parameter type.
    return provideTalkCafeCharacterSelectionUseCase(module, (TalkCafeDataStore) dataStoreProvider.get(), (TalkCafeCharacterSelectionSaveGate) saveGateProvider.get());
  }

  public static UseCaseModule_ProvideTalkCafeCharacterSelectionUseCaseFactory create(
      UseCaseModule module, Provider dataStoreProvider,
      Provider saveGateProvider) {
    // Both providers are raw, so dataStoreProvider and saveGateProvider must not be swapped; that
    // mistake would surface only as a ClassCastException in get().
    return new UseCaseModule_ProvideTalkCafeCharacterSelectionUseCaseFactory(module, dataStoreProvider, saveGateProvider);
  }

  public static TalkCafeCharacterSelectionUseCase provideTalkCafeCharacterSelectionUseCase(
      UseCaseModule instance, TalkCafeDataStore dataStore,
      TalkCafeCharacterSelectionSaveGate saveGate) {
    // NullPointerException if the module returns null.
    return (TalkCafeCharacterSelectionUseCase) Preconditions.checkNotNullFromProvides(instance.provideTalkCafeCharacterSelectionUseCase(dataStore, saveGate));
  }
}
