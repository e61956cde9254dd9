/*
 * Builds an AWSRepository for dependency injection from one stored provider, which create captures
 * and get passes through.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AWSRepository_Factory implements Factory<AWSRepository> {
  private final Provider s3ClientProvider;

  @Override
  public AWSRepository get() {
    // Passes the provider object itself, not provider.get(), so no S3 client is resolved when the
    // repository is built.
    return newInstance(s3ClientProvider);
  }

  private AWSRepository_Factory(Provider s3ClientProvider) {
    this.s3ClientProvider = s3ClientProvider;
  }

  public static AWSRepository_Factory create(Provider s3ClientProvider) {
    return new AWSRepository_Factory(s3ClientProvider);
  }

  public static AWSRepository newInstance(javax.inject.Provider s3ClientProvider) {
    return new AWSRepository(s3ClientProvider);
  }
}
