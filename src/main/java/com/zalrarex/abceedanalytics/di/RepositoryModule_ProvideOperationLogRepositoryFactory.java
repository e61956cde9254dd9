/*
 * Adapts RepositoryModule's provideOperationLogRepository to Dagger's Factory interface, so the
 * object graph can get an OperationLogRepository on request. Both get and the static helper end in
 * the same null-checked module call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.data.repository.OperationLogRepository;

public final class RepositoryModule_ProvideOperationLogRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private RepositoryModule_ProvideOperationLogRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public OperationLogRepository get() {
    return provideOperationLogRepository(module);
  }

  public static RepositoryModule_ProvideOperationLogRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideOperationLogRepositoryFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   * Otherwise the value is cast back to OperationLogRepository and returned unchanged.
   */
  public static OperationLogRepository provideOperationLogRepository(RepositoryModule instance) {
    return (OperationLogRepository) Preconditions.checkNotNullFromProvides(instance.provideOperationLogRepository());
  }
}
