package com.zalrarex.abceedanalytics.di;

import Na.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies b_2 from AppModule without dependencies, calling the module on every get().
 */
public final class AppModule_ProvideJsonFactory implements Factory<b_2> {
  private final AppModule module;

  private AppModule_ProvideJsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public b_2 get() {
    return provideJson(module);
  }

  public static AppModule_ProvideJsonFactory create(AppModule module) {
    return new AppModule_ProvideJsonFactory(module);
  }

  /**
   * Static path that needs only the module.
   */
  public static b_2 provideJson(AppModule instance) {
    return Preconditions.d(instance.provideJson());
  }
}
