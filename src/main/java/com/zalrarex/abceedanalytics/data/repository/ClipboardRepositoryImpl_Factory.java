package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.ClipboardManager;

/**
 * Builds ClipboardRepositoryImpl from one ClipboardManager provider; the private constructor
 * leaves create() as the only way in.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ClipboardRepositoryImpl_Factory implements b_2<ClipboardRepositoryImpl> {
  private final f_2<ClipboardManager> clipboardProvider;

  private ClipboardRepositoryImpl_Factory(f_2<ClipboardManager> clipboardProvider) {
    this.clipboardProvider = clipboardProvider;
  }

  @Override
  public ClipboardRepositoryImpl get() {
    // Every call constructs a fresh repository; nothing is cached here.
    return newInstance(clipboardProvider.get());
  }

  public static ClipboardRepositoryImpl_Factory create(f_2<ClipboardManager> clipboardProvider) {
    return new ClipboardRepositoryImpl_Factory(clipboardProvider);
  }

  public static ClipboardRepositoryImpl newInstance(ClipboardManager clipboard) {
    return new ClipboardRepositoryImpl(clipboard);
  }
}
