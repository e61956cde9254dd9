/*
 * Supplies ClipboardRepository from an Android ClipboardManager: get() resolves the manager
 * provider, and the static provide method calls the module, rejecting a null result with
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.ClipboardManager;

import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository;

public final class RepositoryModule_ProvideClipboardRepositoryFactory implements Factory<ClipboardRepository> {
  private final RepositoryModule module;

  /**
   * Queried on each get(); how that provider obtains the ClipboardManager is outside this factory.
   */
  private final Provider<ClipboardManager> clipboardProvider;

  private RepositoryModule_ProvideClipboardRepositoryFactory(RepositoryModule module,
      Provider<ClipboardManager> clipboardProvider) {
    this.module = module;
    this.clipboardProvider = clipboardProvider;
  }

  @Override
  public ClipboardRepository get() {
    return provideClipboardRepository(module, clipboardProvider.get());
  }

  public static RepositoryModule_ProvideClipboardRepositoryFactory create(RepositoryModule module,
      Provider<ClipboardManager> clipboardProvider) {
    return new RepositoryModule_ProvideClipboardRepositoryFactory(module, clipboardProvider);
  }

  public static ClipboardRepository provideClipboardRepository(RepositoryModule instance,
      ClipboardManager clipboard) {
    // The manager is passed straight to the module; this method adds only the null check on what
    // comes back.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardRepository(clipboard));
  }
}
