/*
 * Supplies a FluxDispatcher from the ConsecutiveLearningModule.INSTANCE singleton, so the factory
 * has no fields and no constructor arguments. create always returns one shared factory from
 * InstanceHolder, while each get still calls the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class ConsecutiveLearningModule_ProvideConsecutiveLearningFluxDispatcherFactory implements Factory<FluxDispatcher> {
  @Override
  public FluxDispatcher get() {
    return provideConsecutiveLearningFluxDispatcher();
  }

  public static ConsecutiveLearningModule_ProvideConsecutiveLearningFluxDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FluxDispatcher provideConsecutiveLearningFluxDispatcher() {
    return Preconditions.checkNotNullFromProvides(ConsecutiveLearningModule.INSTANCE.provideConsecutiveLearningFluxDispatcher());
  }

  /**
   * The holder class is initialized only on first access, so under JVM class-initialization rules
   * the shared factory is created lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final ConsecutiveLearningModule_ProvideConsecutiveLearningFluxDispatcherFactory INSTANCE = new ConsecutiveLearningModule_ProvideConsecutiveLearningFluxDispatcherFactory();
  }
}
