/*
 * Wraps AppModule.provideJson so the dependency graph can request a Json through the Factory
 * interface.
 */
package com.zalrarex.abceedanalytics.di;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Json from AppModule without dependencies, calling the module on every get().
 */
public final class AppModule_ProvideJsonFactory implements Factory<Json> {
  private final AppModule module;

  private AppModule_ProvideJsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static AppModule_ProvideJsonFactory create(AppModule module) {
    return new AppModule_ProvideJsonFactory(module);
  }

  /**
   * Callers may use this static method directly with any AppModule; checkNotNullFromProvides
   * throws a NullPointerException when the module returns null.
   */
  public static Json provideJson(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
