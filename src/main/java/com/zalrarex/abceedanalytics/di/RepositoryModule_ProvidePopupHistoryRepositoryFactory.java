/*
 * Builds a PopupHistoryRepository for Dagger from a SharedPreferences instance. The preferences
 * are not looked up until get is called. The provider is read on every get, and its value goes
 * with the module to the null-checked static helper.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;

public final class RepositoryModule_ProvidePopupHistoryRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private final Provider refProvider;

  private RepositoryModule_ProvidePopupHistoryRepositoryFactory(RepositoryModule module,
      Provider refProvider) {
    this.module = module;
    this.refProvider = refProvider;
  }

  @Override
  public PopupHistoryRepository get() {
    // SharedPreferences is fetched at call time, not in create, so building the factory never
    // touches the preferences provider.
    return providePopupHistoryRepository(module, (SharedPreferences) refProvider.get());
  }

  public static RepositoryModule_ProvidePopupHistoryRepositoryFactory create(RepositoryModule module,
      Provider refProvider) {
    return new RepositoryModule_ProvidePopupHistoryRepositoryFactory(module, refProvider);
  }

  public static PopupHistoryRepository providePopupHistoryRepository(RepositoryModule instance,
      SharedPreferences ref) {
    // If providePopupHistoryRepository returns null, this line throws NullPointerException.
    return (PopupHistoryRepository) Preconditions.checkNotNullFromProvides(instance.providePopupHistoryRepository(ref));
  }
}
