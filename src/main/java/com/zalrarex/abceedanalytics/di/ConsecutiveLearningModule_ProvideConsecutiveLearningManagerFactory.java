/*
 * Supplies a ConsecutiveLearningManager that ConsecutiveLearningModule.INSTANCE builds from a
 * FluxDispatcher. Because the module is a singleton reached statically, the factory holds no
 * module field, only the dispatcher provider, and create makes a new factory on each call. get
 * resolves a dispatcher from that provider and passes it on.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

public final class ConsecutiveLearningModule_ProvideConsecutiveLearningManagerFactory implements Factory<ConsecutiveLearningManager> {
  private final Provider<FluxDispatcher> fluxDispatcherProvider;

  private ConsecutiveLearningModule_ProvideConsecutiveLearningManagerFactory(
      Provider<FluxDispatcher> fluxDispatcherProvider) {
    this.fluxDispatcherProvider = fluxDispatcherProvider;
  }

  @Override
  public ConsecutiveLearningManager get() {
    return provideConsecutiveLearningManager(fluxDispatcherProvider.get());
  }

  public static ConsecutiveLearningModule_ProvideConsecutiveLearningManagerFactory create(
      Provider<FluxDispatcher> fluxDispatcherProvider) {
    return new ConsecutiveLearningModule_ProvideConsecutiveLearningManagerFactory(fluxDispatcherProvider);
  }

  public static ConsecutiveLearningManager provideConsecutiveLearningManager(
      FluxDispatcher fluxDispatcher) {
    // The manager is built with whatever dispatcher the provider yields on this get; a null
    // manager throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ConsecutiveLearningModule.INSTANCE.provideConsecutiveLearningManager(fluxDispatcher));
  }
}
