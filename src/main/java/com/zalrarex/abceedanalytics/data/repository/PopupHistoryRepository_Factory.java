package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

public final class PopupHistoryRepository_Factory implements b_2 {
  private final f_2 refProvider;

  private PopupHistoryRepository_Factory(f_2 refProvider) {
    this.refProvider = refProvider;
  }

  @Override
  public PopupHistoryRepository get() {
    // Each call returns a new PopupHistoryRepository over whatever SharedPreferences the provider
    // yields at that moment.
    return newInstance((SharedPreferences) refProvider.get());
  }

  public static PopupHistoryRepository_Factory create(f_2 refProvider) {
    return new PopupHistoryRepository_Factory(refProvider);
  }

  public static PopupHistoryRepository newInstance(SharedPreferences ref) {
    return new PopupHistoryRepository(ref);
  }
}
