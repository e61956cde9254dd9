package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;

/**
 * refProvider is asked on every get(). This class does not decide whether the same preferences
 * object comes back each time; the provider does.
 */
public final class RepositoryModule_ProvidePopupHistoryRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private RepositoryModule_ProvidePopupHistoryRepositoryFactory(RepositoryModule module,
      f_2 refProvider) {
    this.module = module;
    this.refProvider = refProvider;
  }

  @Override
  public PopupHistoryRepository get() {
    // Throws ClassCastException if refProvider yields anything other than SharedPreferences.
    return providePopupHistoryRepository(module, (SharedPreferences) refProvider.get());
  }

  public static RepositoryModule_ProvidePopupHistoryRepositoryFactory create(RepositoryModule module,
      f_2 refProvider) {
    return new RepositoryModule_ProvidePopupHistoryRepositoryFactory(module, refProvider);
  }

  public static PopupHistoryRepository providePopupHistoryRepository(RepositoryModule instance,
      SharedPreferences ref) {
    return (PopupHistoryRepository) e_2.d(instance.providePopupHistoryRepository(ref));
  }
}
