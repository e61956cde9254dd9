/*
 * Builds ClipboardRepositoryImpl objects for Dagger from a single ClipboardManager provider:
 * create() wraps the provider, and get() resolves it and passes the result to newInstance(), which
 * calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.ClipboardManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ClipboardRepositoryImpl_Factory implements Factory<ClipboardRepositoryImpl> {
  // Resolved again on every get() call, so what each repository receives depends on how this
  // provider's binding is scoped.
  private final Provider<ClipboardManager> clipboardProvider;

  private ClipboardRepositoryImpl_Factory(Provider<ClipboardManager> clipboardProvider) {
    this.clipboardProvider = clipboardProvider;
  }

  @Override
  public ClipboardRepositoryImpl get() {
    return newInstance(clipboardProvider.get());
  }

  public static ClipboardRepositoryImpl_Factory create(Provider<ClipboardManager> clipboardProvider) {
    return new ClipboardRepositoryImpl_Factory(clipboardProvider);
  }

  public static ClipboardRepositoryImpl newInstance(ClipboardManager clipboard) {
    return new ClipboardRepositoryImpl(clipboard);
  }
}
