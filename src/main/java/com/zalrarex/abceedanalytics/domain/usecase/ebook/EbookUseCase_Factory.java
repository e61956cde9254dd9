/*
 * Supplies EbookUseCase instances to Dagger's dependency graph. create() stores seven Provider
 * sources, and each get() pulls one value from every source, casts it to the matching parameter
 * type and passes all seven to newInstance(), which calls the EbookUseCase constructor. The
 * factory keeps no state beyond its final sources, so get() may be called any number of times.
 * Callers must pass the sources in field order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.ebook;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.crypto.HpkeCipher;
import com.zalrarex.abceedanalytics.data.crypto.HpkeKeyManager;
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookDataStore;
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ebook.EbookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;

/**
 * Builds an EbookUseCase from seven Provider sources. Every call to get() constructs a new
 * EbookUseCase.
 */
public final class EbookUseCase_Factory implements Factory {
  /**
   * The seven fields are set once in the constructor and never reassigned. get() reads each of
   * them exactly once per call, in declaration order.
   */
  private final Provider ebookRepositoryProvider;

  private final Provider ebookLocalStorageProvider;

  private final Provider ebookDataStoreProvider;

  private final Provider bookRepositoryProvider;

  /**
   * The key manager and cipher sources are adjacent and feed the fifth and sixth arguments of
   * newInstance().
   */
  private final Provider hpkeKeyManagerProvider;

  private final Provider hpkeCipherProvider;

  private final Provider bookPermissionCheckUseCaseProvider;

  /**
   * All seven parameters share the type Provider, so the compiler cannot catch two swapped arguments. A
   * swap shows up only as a ClassCastException in get().
   */
  private EbookUseCase_Factory(Provider ebookRepositoryProvider,
      Provider ebookLocalStorageProvider,
      Provider ebookDataStoreProvider,
      Provider bookRepositoryProvider,
      Provider hpkeKeyManagerProvider, Provider hpkeCipherProvider,
      Provider bookPermissionCheckUseCaseProvider) {
    this.ebookRepositoryProvider = ebookRepositoryProvider;
    this.ebookLocalStorageProvider = ebookLocalStorageProvider;
    this.ebookDataStoreProvider = ebookDataStoreProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.hpkeKeyManagerProvider = hpkeKeyManagerProvider;
    this.hpkeCipherProvider = hpkeCipherProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the sources are asked in field order. If one throws
   * or fails its cast, the later sources are not read and no EbookUseCase is built.
   */
  @Override
  public EbookUseCase get() {
    return newInstance((EbookRepository) ebookRepositoryProvider.get(), (EbookLocalStorage) ebookLocalStorageProvider.get(), (EbookDataStore) ebookDataStoreProvider.get(), (BookRepository) bookRepositoryProvider.get(), (HpkeKeyManager) hpkeKeyManagerProvider.get(), (HpkeCipher) hpkeCipherProvider.get(), (BookPermissionCheckUseCase) bookPermissionCheckUseCaseProvider.get());
  }

  /**
   * This is the only way to obtain a factory, because the constructor is private. The sources are
   * passed on as given with no check, so a null source shows up only as a NullPointerException
   * when get() reaches it.
   */
  public static EbookUseCase_Factory create(
      Provider ebookRepositoryProvider,
      Provider ebookLocalStorageProvider,
      Provider ebookDataStoreProvider,
      Provider bookRepositoryProvider,
      Provider hpkeKeyManagerProvider, Provider hpkeCipherProvider,
      Provider bookPermissionCheckUseCaseProvider) {
    return new EbookUseCase_Factory(ebookRepositoryProvider, ebookLocalStorageProvider, ebookDataStoreProvider, bookRepositoryProvider, hpkeKeyManagerProvider, hpkeCipherProvider, bookPermissionCheckUseCaseProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, bypassing the Provider sources.
   */
  public static EbookUseCase newInstance(EbookRepository ebookRepository,
      EbookLocalStorage ebookLocalStorage, EbookDataStore ebookDataStore,
      BookRepository bookRepository, HpkeKeyManager hpkeKeyManager, HpkeCipher hpkeCipher,
      BookPermissionCheckUseCase bookPermissionCheckUseCase) {
    return new EbookUseCase(ebookRepository, ebookLocalStorage, ebookDataStore, bookRepository, hpkeKeyManager, hpkeCipher, bookPermissionCheckUseCase);
  }
}
