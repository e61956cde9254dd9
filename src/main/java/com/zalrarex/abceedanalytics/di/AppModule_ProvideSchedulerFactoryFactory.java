/*
 * Supplies a SchedulerFactory from AppModule.provideSchedulerFactory. This class is a Dagger
 * Factory that produces that object and does not implement SchedulerFactory itself, despite the
 * similar name.
 */
package com.zalrarex.abceedanalytics.di;

import com.zalrarex.abceedanalytics.utils.SchedulerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulerFactoryFactory implements Factory<SchedulerFactory> {
  private final AppModule module;

  private AppModule_ProvideSchedulerFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerFactory get() {
    return provideSchedulerFactory(module);
  }

  public static AppModule_ProvideSchedulerFactoryFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerFactoryFactory(module);
  }

  public static SchedulerFactory provideSchedulerFactory(AppModule instance) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerFactory());
  }
}
