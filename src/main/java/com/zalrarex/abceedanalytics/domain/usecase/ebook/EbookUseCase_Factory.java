package com.zalrarex.abceedanalytics.domain.usecase.ebook;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.crypto.HpkeCipher;
import com.zalrarex.abceedanalytics.data.crypto.HpkeKeyManager;
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookDataStore;
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ebook.EbookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;

/**
 * Builds an EbookUseCase from seven f_2 sources. Every call to get() constructs a new
 * EbookUseCase.
 */
public final class EbookUseCase_Factory implements b_2 {
  private final f_2 ebookRepositoryProvider;

  private final f_2 ebookLocalStorageProvider;

  private final f_2 ebookDataStoreProvider;

  private final f_2 bookRepositoryProvider;

  private final f_2 hpkeKeyManagerProvider;

  private final f_2 hpkeCipherProvider;

  private final f_2 bookPermissionCheckUseCaseProvider;

  /**
   * All seven parameters share the type f_2, so the compiler cannot catch two swapped arguments. A
   * swap shows up only as a ClassCastException in get().
   */
  private EbookUseCase_Factory(f_2 ebookRepositoryProvider,
      f_2 ebookLocalStorageProvider,
      f_2 ebookDataStoreProvider,
      f_2 bookRepositoryProvider,
      f_2 hpkeKeyManagerProvider, f_2 hpkeCipherProvider,
      f_2 bookPermissionCheckUseCaseProvider) {
    this.ebookRepositoryProvider = ebookRepositoryProvider;
    this.ebookLocalStorageProvider = ebookLocalStorageProvider;
    this.ebookDataStoreProvider = ebookDataStoreProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.hpkeKeyManagerProvider = hpkeKeyManagerProvider;
    this.hpkeCipherProvider = hpkeCipherProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
  }

  /**
   * Calls each source's get() once, in field order, and casts the result. A source that returns
   * the wrong type throws ClassCastException here.
   */
  @Override
  public EbookUseCase get() {
    return newInstance((EbookRepository) ebookRepositoryProvider.get(), (EbookLocalStorage) ebookLocalStorageProvider.get(), (EbookDataStore) ebookDataStoreProvider.get(), (BookRepository) bookRepositoryProvider.get(), (HpkeKeyManager) hpkeKeyManagerProvider.get(), (HpkeCipher) hpkeCipherProvider.get(), (BookPermissionCheckUseCase) bookPermissionCheckUseCaseProvider.get());
  }

  /**
   * Argument order must match the parameter order of newInstance.
   */
  public static EbookUseCase_Factory create(
      f_2 ebookRepositoryProvider,
      f_2 ebookLocalStorageProvider,
      f_2 ebookDataStoreProvider,
      f_2 bookRepositoryProvider,
      f_2 hpkeKeyManagerProvider, f_2 hpkeCipherProvider,
      f_2 bookPermissionCheckUseCaseProvider) {
    return new EbookUseCase_Factory(ebookRepositoryProvider, ebookLocalStorageProvider, ebookDataStoreProvider, bookRepositoryProvider, hpkeKeyManagerProvider, hpkeCipherProvider, bookPermissionCheckUseCaseProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, bypassing the f_2 sources.
   */
  public static EbookUseCase newInstance(EbookRepository ebookRepository,
      EbookLocalStorage ebookLocalStorage, EbookDataStore ebookDataStore,
      BookRepository bookRepository, HpkeKeyManager hpkeKeyManager, HpkeCipher hpkeCipher,
      BookPermissionCheckUseCase bookPermissionCheckUseCase) {
    return new EbookUseCase(ebookRepository, ebookLocalStorage, ebookDataStore, bookRepository, hpkeKeyManager, hpkeCipher, bookPermissionCheckUseCase);
  }
}
