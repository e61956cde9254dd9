/*
 * Assembles an AccountRepository through RepositoryModule from fourteen inputs. These are: shared
 * preferences, an API cache, four network APIs, three JSON tools (Moshi, Gson and
 * kotlinx.serialization Json), a database helper, ebook local storage, a free-writing draft store,
 * a TalkCafe character-selection save gate and a TalkCafe data store. RepositoryModule is an
 * instance held in the module field and passed explicitly to the static provide method, unlike the
 * object modules used by the earlier factories. create() only stores the providers; get() resolves
 * every one of them in parameter order and then delegates. A null repository from the module is
 * turned into a NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.service.DatabaseHelper;
import com.google.gson.Gson;

import com.squareup.moshi.Moshi;

public final class RepositoryModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  /**
   * This is the module instance whose provideAccountRepository method does the actual
   * construction; the factory reaches it only through the static provide method.
   */
  private final RepositoryModule module;

  /**
   * Despite the similar names, ref is a SharedPreferences while apiRef is an IApiCache; they are
   * distinct types, passed first and second.
   */
  private final Provider<SharedPreferences> refProvider;

  private final Provider<IApiCache> apiRefProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RecordApi> recordApiProvider;

  private final Provider<UsersApi> usersApiProvider;

  private final Provider<SessionsApi> sessionsApiProvider;

  /**
   * Moshi, Gson and the kotlinx.serialization.json.Json value are all forwarded; this factory does not choose between them.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DatabaseHelper> dbProvider;

  private final Provider<kotlinx.serialization.json.Json> jsonProvider;

  private final Provider<EbookLocalStorage> ebookLocalStorageProvider;

  private final Provider<FreeWritingDraftStore> freeWritingDraftStoreProvider;

  private final Provider<TalkCafeCharacterSelectionSaveGate> talkCafeCharacterSelectionSaveGateProvider;

  private final Provider<TalkCafeDataStore> talkCafeDataStoreProvider;

  /**
   * The constructor is private, so instances come only from create(), which stores the module and
   * providers without checking any of them for null.
   */
  private RepositoryModule_ProvideAccountRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<IApiCache> apiRefProvider,
      Provider<AccountApi> accountApiProvider, Provider<RecordApi> recordApiProvider,
      Provider<UsersApi> usersApiProvider, Provider<SessionsApi> sessionsApiProvider,
      Provider<Moshi> moshiProvider, Provider<Gson> gsonProvider, Provider<DatabaseHelper> dbProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider,
      Provider<EbookLocalStorage> ebookLocalStorageProvider,
      Provider<FreeWritingDraftStore> freeWritingDraftStoreProvider,
      Provider<TalkCafeCharacterSelectionSaveGate> talkCafeCharacterSelectionSaveGateProvider,
      Provider<TalkCafeDataStore> talkCafeDataStoreProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.apiRefProvider = apiRefProvider;
    this.accountApiProvider = accountApiProvider;
    this.recordApiProvider = recordApiProvider;
    this.usersApiProvider = usersApiProvider;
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

  @Override
  public AccountRepository get() {
    // All fourteen providers are resolved before the module is called, in the same order as the
    // parameter list. If any one of them throws, no repository is built and the module is not
    // reached.
    return provideAccountRepository(module, refProvider.get(), apiRefProvider.get(), accountApiProvider.get(), recordApiProvider.get(), usersApiProvider.get(), sessionsApiProvider.get(), moshiProvider.get(), gsonProvider.get(), dbProvider.get(), jsonProvider.get(), ebookLocalStorageProvider.get(), freeWritingDraftStoreProvider.get(), talkCafeCharacterSelectionSaveGateProvider.get(), talkCafeDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<IApiCache> apiRefProvider,
      Provider<AccountApi> accountApiProvider, Provider<RecordApi> recordApiProvider,
      Provider<UsersApi> usersApiProvider, Provider<SessionsApi> sessionsApiProvider,
      Provider<Moshi> moshiProvider, Provider<Gson> gsonProvider, Provider<DatabaseHelper> dbProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider,
      Provider<EbookLocalStorage> ebookLocalStorageProvider,
      Provider<FreeWritingDraftStore> freeWritingDraftStoreProvider,
      Provider<TalkCafeCharacterSelectionSaveGate> talkCafeCharacterSelectionSaveGateProvider,
      Provider<TalkCafeDataStore> talkCafeDataStoreProvider) {
    return new RepositoryModule_ProvideAccountRepositoryFactory(module, refProvider, apiRefProvider, accountApiProvider, recordApiProvider, usersApiProvider, sessionsApiProvider, moshiProvider, gsonProvider, dbProvider, jsonProvider, ebookLocalStorageProvider, freeWritingDraftStoreProvider, talkCafeCharacterSelectionSaveGateProvider, talkCafeDataStoreProvider);
  }

  /**
   * This method can be used without a factory instance when the caller already has every
   * dependency. The arguments are forwarded unchanged, in the same order, to the module's
   * provideAccountRepository.
   */
  public static AccountRepository provideAccountRepository(RepositoryModule instance,
      SharedPreferences ref, IApiCache apiRef, AccountApi accountApi, RecordApi recordApi,
      UsersApi usersApi, SessionsApi sessionsApi, Moshi moshi, Gson gson, DatabaseHelper db,
      kotlinx.serialization.json.Json json, EbookLocalStorage ebookLocalStorage,
      FreeWritingDraftStore freeWritingDraftStore,
      TalkCafeCharacterSelectionSaveGate talkCafeCharacterSelectionSaveGate,
      TalkCafeDataStore talkCafeDataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
    // the repository is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(ref, apiRef, accountApi, recordApi, usersApi, sessionsApi, moshi, gson, db, json, ebookLocalStorage, freeWritingDraftStore, talkCafeCharacterSelectionSaveGate, talkCafeDataStore));
  }
}
