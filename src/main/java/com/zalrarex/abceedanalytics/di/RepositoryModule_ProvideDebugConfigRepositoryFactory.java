/*
 * Supplies a DebugConfigRepository to Dagger from a SharedPreferences provider and the held
 * RepositoryModule. get() resolves the preferences and passes them through the static
 * provideDebugConfigRepository, which calls the module and throws on a null result; nothing is
 * cached between calls.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;

public final class RepositoryModule_ProvideDebugConfigRepositoryFactory implements Factory<DebugConfigRepository> {
  /**
   * Kept so the instance method can be called on it.
   */
  private final RepositoryModule module;

  private final Provider<SharedPreferences> refProvider;

  private RepositoryModule_ProvideDebugConfigRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> refProvider) {
    this.module = module;
    this.refProvider = refProvider;
  }

  @Override
  public DebugConfigRepository get() {
    // Preferences are resolved anew each time get() is called.
    return provideDebugConfigRepository(module, refProvider.get());
  }

  public static RepositoryModule_ProvideDebugConfigRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> refProvider) {
    return new RepositoryModule_ProvideDebugConfigRepositoryFactory(module, refProvider);
  }

  /**
   * Static path for a resolved SharedPreferences. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static DebugConfigRepository provideDebugConfigRepository(RepositoryModule instance,
      SharedPreferences ref) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugConfigRepository(ref));
  }
}
