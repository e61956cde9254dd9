package com.zalrarex.abceedanalytics.data.repository;

import C8.a_2;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.EbookApi;

/**
 * Factory for EbookRepositoryImpl; the second provider is held as a raw f_2.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EbookRepositoryImpl_Factory implements b_2<EbookRepositoryImpl> {
  private final f_2<EbookApi> ebookApiProvider;

  // Never resolved in this class, so building a repository does not touch it.
  private final f_2 okHttpClientProvider;

  private EbookRepositoryImpl_Factory(f_2<EbookApi> ebookApiProvider,
      f_2 okHttpClientProvider) {
    this.ebookApiProvider = ebookApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EbookRepositoryImpl get() {
    // The repository receives the provider itself, not a resolved instance.
    return newInstance(ebookApiProvider.get(), okHttpClientProvider);
  }

  public static EbookRepositoryImpl_Factory create(f_2<EbookApi> ebookApiProvider,
      f_2 okHttpClientProvider) {
    return new EbookRepositoryImpl_Factory(ebookApiProvider, okHttpClientProvider);
  }

  // The get() method passes the raw f_2 field here, so f_2 must be assignable to a_2.
  public static EbookRepositoryImpl newInstance(EbookApi ebookApi,
      a_2 okHttpClientProvider) {
    return new EbookRepositoryImpl(ebookApi, okHttpClientProvider);
  }
}
