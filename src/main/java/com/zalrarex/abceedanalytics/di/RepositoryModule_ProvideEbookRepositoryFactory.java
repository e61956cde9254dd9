package com.zalrarex.abceedanalytics.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.EbookApi;
import com.zalrarex.abceedanalytics.data.repository.ebook.EbookRepository;

/**
 * Dagger factory for EbookRepository. It is built from an EbookApi and a client provider.
 */
public final class RepositoryModule_ProvideEbookRepositoryFactory implements Factory<EbookRepository> {
  private final RepositoryModule module;

  private final Provider<EbookApi> ebookApiProvider;

  /**
   * This provider is kept as is. The factory itself never calls get() on it.
   */
  private final Provider<?> okHttpClientProvider;

  private RepositoryModule_ProvideEbookRepositoryFactory(RepositoryModule module,
      Provider<EbookApi> ebookApiProvider, Provider<?> okHttpClientProvider) {
    this.module = module;
    this.ebookApiProvider = ebookApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EbookRepository get() {
    // The client provider itself is handed over, so the client is resolved only when needed.
    return provideEbookRepository(module, ebookApiProvider.get(), okHttpClientProvider);
  }

  public static RepositoryModule_ProvideEbookRepositoryFactory create(RepositoryModule module,
      Provider<EbookApi> ebookApiProvider, Provider<?> okHttpClientProvider) {
    return new RepositoryModule_ProvideEbookRepositoryFactory(module, ebookApiProvider, okHttpClientProvider);
  }

  /**
   * Unlike the other static paths, the second dependency arrives as a provider, not a resolved
   * value. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static EbookRepository provideEbookRepository(RepositoryModule instance,
      EbookApi ebookApi, javax.inject.Provider okHttpClientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEbookRepository(ebookApi, okHttpClientProvider));
  }
}
