/*
 * Supplies a FreeWritingDraftStore by passing a Context from its provider to
 * AppModule.provideFreeWritingDraftStore. The constructor is private, so instances come only from
 * create. Each get builds through the module again and returns whatever the module gives back.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore;

public final class AppModule_ProvideFreeWritingDraftStoreFactory implements Factory<FreeWritingDraftStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideFreeWritingDraftStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FreeWritingDraftStore get() {
    return provideFreeWritingDraftStore(module, contextProvider.get());
  }

  public static AppModule_ProvideFreeWritingDraftStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFreeWritingDraftStoreFactory(module, contextProvider);
  }

  public static FreeWritingDraftStore provideFreeWritingDraftStore(AppModule instance,
      Context context) {
    // A null result from the module stops here with a NullPointerException instead of reaching the
    // code that asked for the store.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeWritingDraftStore(context));
  }
}
