/*
 * Supplies Gson from AppModule.provideGson with no other dependencies; each get calls the module
 * again and keeps nothing.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(AppModule instance) {
    // The null check turns a null return from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
