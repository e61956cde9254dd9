/*
 * Supplies a VideoPhraseRepository by handing a VideoPhraseApi to
 * RepositoryModule.provideVideoPhraseRepository. The module and the API provider are fixed at
 * create time. Every get() resolves the API again and then passes through the null-checking static
 * method.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.VideoPhraseApi;
import com.zalrarex.abceedanalytics.data.repository.VideoPhraseRepository;

public final class RepositoryModule_ProvideVideoPhraseRepositoryFactory implements Factory<VideoPhraseRepository> {
  private final RepositoryModule module;

  private final Provider<VideoPhraseApi> videoPhraseApiProvider;

  private RepositoryModule_ProvideVideoPhraseRepositoryFactory(RepositoryModule module,
      Provider<VideoPhraseApi> videoPhraseApiProvider) {
    this.module = module;
    this.videoPhraseApiProvider = videoPhraseApiProvider;
  }

  @Override
  public VideoPhraseRepository get() {
    // Nothing is cached here, so every call runs the module method with whatever the provider
    // returns at that moment.
    return provideVideoPhraseRepository(module, videoPhraseApiProvider.get());
  }

  public static RepositoryModule_ProvideVideoPhraseRepositoryFactory create(RepositoryModule module,
      Provider<VideoPhraseApi> videoPhraseApiProvider) {
    return new RepositoryModule_ProvideVideoPhraseRepositoryFactory(module, videoPhraseApiProvider);
  }

  public static VideoPhraseRepository provideVideoPhraseRepository(RepositoryModule instance,
      VideoPhraseApi videoPhraseApi) {
    // Because this method is public and static, the module can be invoked with a ready
    // VideoPhraseApi without building a factory. The null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPhraseRepository(videoPhraseApi));
  }
}
