package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;

/**
 * Unlike the other repository factories, this one stores the client provider and forwards it
 * without ever calling it.
 */
public final class RepositoryModule_ProvideAWSRepositoryFactory implements Factory<AWSRepository> {
  private final RepositoryModule module;

  private final Provider s3ClientProvider;

  private RepositoryModule_ProvideAWSRepositoryFactory(RepositoryModule module,
      Provider s3ClientProvider) {
    this.module = module;
    this.s3ClientProvider = s3ClientProvider;
  }

  // The provider itself is handed to the module, so the client is resolved lazily there.
  @Override
  public AWSRepository get() {
    return provideAWSRepository(module, s3ClientProvider);
  }

  public static RepositoryModule_ProvideAWSRepositoryFactory create(RepositoryModule module,
      Provider s3ClientProvider) {
    return new RepositoryModule_ProvideAWSRepositoryFactory(module, s3ClientProvider);
  }

  /**
   * The second parameter is typed javax.inject.Provider while the factory holds a raw Provider, so the value passed
   * in must also be a javax.inject.Provider.
   */
  public static AWSRepository provideAWSRepository(RepositoryModule instance,
      javax.inject.Provider s3ClientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAWSRepository(s3ClientProvider));
  }
}
