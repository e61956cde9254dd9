package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.EbookApi;

/**
 * Factory for EbookRepositoryImpl; the second provider is held as a raw Provider.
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
public final class EbookRepositoryImpl_Factory implements Factory<EbookRepositoryImpl> {
  private final Provider<EbookApi> ebookApiProvider;

  // Never resolved in this class, so building a repository does not touch it.
  private final Provider okHttpClientProvider;

  private EbookRepositoryImpl_Factory(Provider<EbookApi> ebookApiProvider,
      Provider okHttpClientProvider) {
    this.ebookApiProvider = ebookApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EbookRepositoryImpl get() {
    // The repository receives the provider itself, not a resolved instance.
    return newInstance(ebookApiProvider.get(), okHttpClientProvider);
  }

  public static EbookRepositoryImpl_Factory create(Provider<EbookApi> ebookApiProvider,
      Provider okHttpClientProvider) {
    return new EbookRepositoryImpl_Factory(ebookApiProvider, okHttpClientProvider);
  }

  // The get() method passes the raw Provider field here, so Provider must be assignable to javax.inject.Provider.
  public static EbookRepositoryImpl newInstance(EbookApi ebookApi,
      javax.inject.Provider okHttpClientProvider) {
    return new EbookRepositoryImpl(ebookApi, okHttpClientProvider);
  }
}
