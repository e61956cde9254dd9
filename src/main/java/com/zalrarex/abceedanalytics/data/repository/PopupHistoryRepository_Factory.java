/*
 * Builds PopupHistoryRepository objects from one SharedPreferences provider. get() reads it and
 * constructs a new repository on each call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

public final class PopupHistoryRepository_Factory implements Factory {
  private final Provider refProvider;

  private PopupHistoryRepository_Factory(Provider refProvider) {
    this.refProvider = refProvider;
  }

  @Override
  public PopupHistoryRepository get() {
    return newInstance((SharedPreferences) refProvider.get());
  }

  public static PopupHistoryRepository_Factory create(Provider refProvider) {
    return new PopupHistoryRepository_Factory(refProvider);
  }

  /**
   * Lets callers that already hold the preferences build the repository directly, without any
   * provider.
   */
  public static PopupHistoryRepository newInstance(SharedPreferences ref) {
    return new PopupHistoryRepository(ref);
  }
}
