/*
 * Supplies AccountRepository objects to the dependency-injection graph from fourteen stored
 * providers: preferences, an API cache, four network APIs, the Moshi, Gson and
 * kotlinx.serialization Json converters, a database helper and four datastore objects. create
 * stores the providers once. Each get then resolves every provider and passes the results to
 * newInstance, which calls the repository constructor. No instance is kept here, so every get
 * yields a new repository. newInstance can also be called directly with ready-made values,
 * skipping the providers.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore;
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate;
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore;
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage;
import com.zalrarex.abceedanalytics.data.network.AccountApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.UsersApi;
import com.zalrarex.abceedanalytics.service.DatabaseHelper;
import com.google.gson.Gson;

import com.squareup.moshi.Moshi;
import kotlinx.serialization.json.Json;

/**
 * Implements Factory, so the injector obtains repositories through get. The private constructor
 * makes create the only way to build the factory.
 */
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  /**
   * Supplies the SharedPreferences passed as the repository's first argument. Its type differs
   * from the IApiCache behind apiRefProvider, so swapping the two would not compile.
   */
  private final Provider<SharedPreferences> refProvider;

  private final Provider<IApiCache> apiRefProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<UsersApi> usersApiProvider;

  private final Provider<RecordApi> recordApiProvider;

  private final Provider<SessionsApi> sessionsApiProvider;

  /**
   * Moshi, Gson and Json each have their own provider. The repository receives all three, and
   * their distinct types let the compiler check that each lands in the right constructor slot.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DatabaseHelper> dbProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<EbookLocalStorage> ebookLocalStorageProvider;

  private final Provider<FreeWritingDraftStore> freeWritingDraftStoreProvider;

  private final Provider<TalkCafeCharacterSelectionSaveGate> talkCafeCharacterSelectionSaveGateProvider;

  private final Provider<TalkCafeDataStore> talkCafeDataStoreProvider;

  @Override
  public AccountRepository get() {
    // Java evaluates the fourteen get calls left to right, so refProvider is resolved first and
    // talkCafeDataStoreProvider last. If any provider throws, the exception propagates and no
    // repository is built. A null provider stored by create shows up here as a
    // NullPointerException, not when the factory is built.
    return newInstance(refProvider.get(), apiRefProvider.get(), accountApiProvider.get(), usersApiProvider.get(), recordApiProvider.get(), sessionsApiProvider.get(), moshiProvider.get(), gsonProvider.get(), dbProvider.get(), jsonProvider.get(), ebookLocalStorageProvider.get(), freeWritingDraftStoreProvider.get(), talkCafeCharacterSelectionSaveGateProvider.get(), talkCafeDataStoreProvider.get());
  }

  /**
   * Only assigns fields and resolves nothing, so building the factory never creates any
   * dependency.
   */
  private AccountRepository_Factory(Provider<SharedPreferences> refProvider,
      Provider<IApiCache> apiRefProvider, Provider<AccountApi> accountApiProvider,
      Provider<UsersApi> usersApiProvider, Provider<RecordApi> recordApiProvider,
      Provider<SessionsApi> sessionsApiProvider, Provider<Moshi> moshiProvider,
      Provider<Gson> gsonProvider, Provider<DatabaseHelper> dbProvider,
      Provider<Json> jsonProvider,
      Provider<EbookLocalStorage> ebookLocalStorageProvider,
      Provider<FreeWritingDraftStore> freeWritingDraftStoreProvider,
      Provider<TalkCafeCharacterSelectionSaveGate> talkCafeCharacterSelectionSaveGateProvider,
      Provider<TalkCafeDataStore> talkCafeDataStoreProvider) {
    this.refProvider = refProvider;
    this.apiRefProvider = apiRefProvider;
    this.accountApiProvider = accountApiProvider;
    this.usersApiProvider = usersApiProvider;
    this.recordApiProvider = recordApiProvider;
    this.sessionsApiProvider = sessionsApiProvider;
    this.moshiProvider = moshiProvider;
    this.gsonProvider = gsonProvider;
    this.dbProvider = dbProvider;
    this.jsonProvider = jsonProvider;
    this.ebookLocalStorageProvider = ebookLocalStorageProvider;
    this.freeWritingDraftStoreProvider = freeWritingDraftStoreProvider;
    this.talkCafeCharacterSelectionSaveGateProvider = talkCafeCharacterSelectionSaveGateProvider;
    this.talkCafeDataStoreProvider = talkCafeDataStoreProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance. Adding a dependency
   * means changing all three parameter lists together.
   */
  public static AccountRepository_Factory create(Provider<SharedPreferences> refProvider,
      Provider<IApiCache> apiRefProvider, Provider<AccountApi> accountApiProvider,
      Provider<UsersApi> usersApiProvider, Provider<RecordApi> recordApiProvider,
      Provider<SessionsApi> sessionsApiProvider, Provider<Moshi> moshiProvider,
      Provider<Gson> gsonProvider, Provider<DatabaseHelper> dbProvider,
      Provider<Json> jsonProvider,
      Provider<EbookLocalStorage> ebookLocalStorageProvider,
      Provider<FreeWritingDraftStore> freeWritingDraftStoreProvider,
      Provider<TalkCafeCharacterSelectionSaveGate> talkCafeCharacterSelectionSaveGateProvider,
      Provider<TalkCafeDataStore> talkCafeDataStoreProvider) {
    return new AccountRepository_Factory(refProvider, apiRefProvider, accountApiProvider, usersApiProvider, recordApiProvider, sessionsApiProvider, moshiProvider, gsonProvider, dbProvider, jsonProvider, ebookLocalStorageProvider, freeWritingDraftStoreProvider, talkCafeCharacterSelectionSaveGateProvider, talkCafeDataStoreProvider);
  }

  /**
   * Used by get, and usable on its own, for example to build a repository from test doubles
   * without wrapping each one in a provider.
   */
  public static AccountRepository newInstance(SharedPreferences ref, IApiCache apiRef,
      AccountApi accountApi, UsersApi usersApi, RecordApi recordApi, SessionsApi sessionsApi,
      Moshi moshi, Gson gson, DatabaseHelper db, Json json,
      EbookLocalStorage ebookLocalStorage, FreeWritingDraftStore freeWritingDraftStore,
      TalkCafeCharacterSelectionSaveGate talkCafeCharacterSelectionSaveGate,
      TalkCafeDataStore talkCafeDataStore) {
    return new AccountRepository(ref, apiRef, accountApi, usersApi, recordApi, sessionsApi, moshi, gson, db, json, ebookLocalStorage, freeWritingDraftStore, talkCafeCharacterSelectionSaveGate, talkCafeDataStore);
  }
}
